package app.api;

import D2.a_2;
import D2.f_2;
import D2.o_2;
import D2.t_2;
import D2.u_2;

import java.util.List;
import java.util.Map;

import top.kissm.kk.model.collection.CollectionModel;
import top.kissm.kk.model.common.AdvertModel;
import top.kissm.kk.model.common.AppConfigModel;
import top.kissm.kk.model.common.BaseResponse;
import top.kissm.kk.model.common.UserInfoModel;
import top.kissm.kk.model.history.HistoryEntity;
import top.kissm.kk.model.hothistory.SearchHotModel;
import top.kissm.kk.model.main.model.NavModel;
import top.kissm.kk.model.notice.NoticeModel;
import top.kissm.kk.model.recommend.IndexRecommendModel;
import top.kissm.kk.model.searchcontent.SearchContentVideoDataModel;
import top.kissm.kk.model.type.TypeVideoListModel;
import top.kissm.kk.model.upgrade.VersionModel;
import top.kissm.kk.model.videodetail.SyncOfflineHistoryRequest;
import top.kissm.kk.model.videodetailnormal.VideoDetailDataModel;
import top.kissm.kk.model.videodetailnormal.VideoRecommendDataModel;

import X1.d_2;

/**
 * Every method returns Object and takes the continuation last; the real result type appears only
 * as the continuation's type argument, a BaseResponse around the payload. Map-taking methods
 * accept only String keys and values, so callers must turn numbers and ids into strings before the
 * call. Paths all sit under /rztv.php/v2/, and the annotation on each method, not the name, sets
 * how it is sent. A path or parameter name that differs from what the server expects only fails at
 * run time.
 */
public interface TvApi {

    /**
     * 获取App配置
     */
    @f_2("/rztv.php/v2/app_config")
    Object getAppConfig(d_2<? super BaseResponse<AppConfigModel>> continuation);

    /**
     * 获取广告列表
     */
    @f_2("/rztv.php/v2/advert")
    Object getAdverts(@t_2("position") int position, d_2<? super BaseResponse<List<AdvertModel>>> continuation);

    /**
     * 获取置顶公告
     */
    @f_2("/rztv.php/v2/top_notice")
    Object getTopNotice(d_2<? super BaseResponse<NoticeModel>> continuation);

    /**
     * Static helper that takes the interface as its first argument; the int i is a bit mask of
     * arguments the caller left at their defaults, and obj is not read.
     */
    final class DefaultImpls {
        /**
         * 获取版本信息
         */
        public static Object getVersionDefault(TvApi tvApi, String type, d_2 continuation, int i, Object obj) {
            // Bit 0 set means type was omitted, and "android" is sent in its place.
            return tvApi.getVersion((i & 1) != 0 ? "android" : null, continuation);
        }
    }

    /**
     * 获取版本信息
     */
    @f_2("/rztv.php/v2/version")
    Object getVersion(@t_2("type") String type, d_2<? super BaseResponse<VersionModel>> continuation);

    /**
     * 搜索关键词
     */
    @f_2("/rztv.php/v2/search_key")
    Object searchKeyword(@u_2 Map<String, String> map, d_2<? super BaseResponse<List<SearchContentVideoDataModel>>> continuation);

    /**
     * Takes the same map and returns the same result shape as searchKeyword, but calls the
     * search_en path.
     */
    @f_2("/rztv.php/v2/search_en")
    Object searchEnglish(@u_2 Map<String, String> map, d_2<? super BaseResponse<List<SearchContentVideoDataModel>>> continuation);

    /**
     * 获取热搜词
     */
    @f_2("/rztv.php/v2/search_hot")
    Object getHotSearch(d_2<? super BaseResponse<SearchHotModel>> continuation);

    /**
     * 获取导航
     */
    @f_2("/rztv.php/v2/nav")
    Object getNav(d_2<? super BaseResponse<List<NavModel>>> continuation);

    /**
     * 获取分类列表
     */
    @f_2("/rztv.php/v2/video")
    Object getVideoList(@u_2 Map<String, String> map, d_2<? super BaseResponse<List<TypeVideoListModel>>> continuation);

    /**
     * 获取首页推荐的各种视频
     */
    @f_2("/rztv.php/v2/index_video")
    Object getIndexVideos(d_2<? super BaseResponse<List<IndexRecommendModel>>> continuation);

    /**
     * 获取视频详情
     */
    @f_2("/rztv.php/v2/video_detail")
    Object getVideoDetail(@u_2 Map<String, String> map, d_2<? super BaseResponse<VideoDetailDataModel>> continuation);

    /**
     * 视频收藏列表
     */
    @f_2("/rztv.php/v2/vod_collection_list")
    Object getCollectionList(@u_2 Map<String, String> map, d_2<? super BaseResponse<List<CollectionModel>>> continuation);

    /**
     * 取消视频收藏
     */
    @o_2("/rztv.php/v2/vod_collection_cancel")
    Object cancelCollection(@u_2 Map<String, String> map, d_2<? super BaseResponse<String>> c);

    /**
     * 添加视频收藏。
     */
    @o_2("/rztv.php/v2/vod_collection_save")
    Object saveCollection(@u_2 Map<String, String> map, d_2<? super BaseResponse<String>> c);

    /**
     * 获取推荐视频
     */
    @f_2("/rztv.php/v2/video_prefer")
    Object getPreferVideos(@u_2 Map<String, String> map, d_2<? super BaseResponse<List<VideoRecommendDataModel>>> c);

    /**
     * 解析密钥视频的真实 URL
     */
    @f_2("/rztv.php/v2/secret_parse_vod_url")
    Object parseSecretVodUrl(@t_2("s_url") String url, d_2<? super BaseResponse<String>> c);

    /**
     * 注册用户
     *
     * @param username   用户名
     * @param password   密码
     * @param activeCode 注册激活码
     */
    @o_2("/rztv.php/v2/reg_username")
    Object register(@t_2("username") String username, @t_2("password") String password, @t_2("active_code") String activeCode, d_2<? super BaseResponse<String>> c);

    /**
     * 用户登录
     *
     * @param account  用户名
     * @param password 密码
     */
    @o_2("/rztv.php/v2/login")
    Object login(@t_2("account") String account, @t_2("password") String password, d_2<? super BaseResponse<UserInfoModel>> c);

    /**
     * 退出登录
     */
    @o_2("/rztv.php/v2/logout")
    Object logout(d_2<? super BaseResponse<String>> c);

    /**
     * 获取用户信息
     */
    @f_2("/rztv.php/v2/user_info")
    Object getUserInfo(d_2<? super BaseResponse<UserInfoModel>> c);

    /**
     * 修改密码
     *
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     */
    @o_2("/rztv.php/v2/change_password")
    Object changePassword(@t_2("old_password") String oldPassword, @t_2("new_password") String newPassword, d_2<? super BaseResponse<String>> c);

    /**
     * 播放记录列表
     */
    @o_2("/rztv.php/v2/vod_history_list")
    Object getHistoryList(@u_2 Map<String, String> map, d_2<? super BaseResponse<List<HistoryEntity>>> c);

    /**
     * 离线观看历史上传
     */
    @o_2("/rztv.php/v2/sync_offline_history")
    Object syncOfflineHistory(@a_2 SyncOfflineHistoryRequest syncOfflineHistoryRequest, d_2<? super BaseResponse<String>> c);

    /**
     * 删除视频播放记录
     */
    @o_2("/rztv.php/v2/vod_history_delete")
    Object deleteHistory(@u_2 Map<String, String> map, d_2<? super BaseResponse<String>> c);

    /**
     * 删除视频收藏
     */
    @o_2("/rztv.php/v2/vod_collection_delete")
    Object deleteCollection(@u_2 Map<String, String> map, d_2<? super BaseResponse<String>> c);

    /**
     * 添加视频点击热度
     */
    @o_2("/rztv.php/v2/vod_heat_add")
    Object addVideoHeat(@u_2 Map<String, String> map, d_2<? super BaseResponse<String>> c);
}
