/*
 * Declares the client's HTTP calls to one server, all under /rztv.php/v2/, in the form Retrofit
 * turns into requests: each annotation gives the HTTP method and path, and annotated parameters
 * become query strings or a body. Every call takes a Continuation last and hands back a
 * BaseResponse wrapping its payload once the request completes. Most reads use GET, while POST
 * covers registration, login, logout, password change, favourites, history (its list included) and
 * heat. Most of those POSTs still send their data as query parameters from a map, and only the
 * offline history sync sends a serialized request body. DefaultImpls supplies the default version
 * type for getVersion.
 */
package app.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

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

import kotlin.coroutines.Continuation;

/**
 * Retrofit builds the implementation at runtime from these annotations. The Object return type
 * with a trailing Continuation is the JVM shape of a Kotlin suspend function: the call either
 * returns the BaseResponse directly, or returns a suspension marker and later resumes the
 * continuation with the result or an exception.
 */
public interface TvApi {

    /**
     * 获取App配置
     */
    @GET("/rztv.php/v2/app_config")
    Object getAppConfig(Continuation<? super BaseResponse<AppConfigModel>> continuation);

    /**
     * 获取广告列表
     */
    @GET("/rztv.php/v2/advert")
    Object getAdverts(@Query("position") int position, Continuation<? super BaseResponse<List<AdvertModel>>> continuation);

    /**
     * 获取置顶公告
     */
    @GET("/rztv.php/v2/top_notice")
    Object getTopNotice(Continuation<? super BaseResponse<NoticeModel>> continuation);

    /**
     * Static helper that takes the interface as its first argument; defaultsMask is a bit mask of
     * arguments the caller left at their defaults, and obj is not read.
     */
    final class DefaultImpls {
        /**
         * 获取版本信息
         */
        public static Object getVersionDefault(TvApi tvApi, String type, Continuation continuation, int defaultsMask, Object obj) {
            // Bit 1 of defaultsMask marks that the caller omitted type, so "android" replaces it.
            // For example, mask 1 sends type=android whatever was passed, while mask 0 forwards
            // the caller's type unchanged. No other bit is read.
            return tvApi.getVersion((defaultsMask & 1) != 0 ? "android" : type, continuation);
        }
    }

    /**
     * 获取版本信息
     */
    @GET("/rztv.php/v2/version")
    Object getVersion(@Query("type") String type, Continuation<? super BaseResponse<VersionModel>> continuation);

    /**
     * 搜索关键词
     */
    @GET("/rztv.php/v2/search_key")
    Object searchKeyword(@QueryMap Map<String, String> map, Continuation<? super BaseResponse<List<SearchContentVideoDataModel>>> continuation);

    /**
     * Every map entry is sent as a query parameter to search_en, and the result has the same list
     * type as searchKeyword. An empty map sends the request with no query string, and Retrofit
     * rejects a null map.
     */
    @GET("/rztv.php/v2/search_en")
    Object searchEnglish(@QueryMap Map<String, String> map, Continuation<? super BaseResponse<List<SearchContentVideoDataModel>>> continuation);

    /**
     * 获取热搜词
     */
    @GET("/rztv.php/v2/search_hot")
    Object getHotSearch(Continuation<? super BaseResponse<SearchHotModel>> continuation);

    /**
     * 获取导航
     */
    @GET("/rztv.php/v2/nav")
    Object getNav(Continuation<? super BaseResponse<List<NavModel>>> continuation);

    /**
     * 获取分类列表
     */
    @GET("/rztv.php/v2/video")
    Object getVideoList(@QueryMap Map<String, String> map, Continuation<? super BaseResponse<List<TypeVideoListModel>>> continuation);

    /**
     * 获取首页推荐的各种视频
     */
    @GET("/rztv.php/v2/index_video")
    Object getIndexVideos(Continuation<? super BaseResponse<List<IndexRecommendModel>>> continuation);

    /**
     * 获取视频详情
     */
    @GET("/rztv.php/v2/video_detail")
    Object getVideoDetail(@QueryMap Map<String, String> map, Continuation<? super BaseResponse<VideoDetailDataModel>> continuation);

    /**
     * 视频收藏列表
     */
    @GET("/rztv.php/v2/vod_collection_list")
    Object getCollectionList(@QueryMap Map<String, String> map, Continuation<? super BaseResponse<List<CollectionModel>>> continuation);

    /**
     * 取消视频收藏
     */
    @POST("/rztv.php/v2/vod_collection_cancel")
    Object cancelCollection(@QueryMap Map<String, String> map, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 添加视频收藏。
     */
    @POST("/rztv.php/v2/vod_collection_save")
    Object saveCollection(@QueryMap Map<String, String> map, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 获取推荐视频
     */
    @GET("/rztv.php/v2/video_prefer")
    Object getPreferVideos(@QueryMap Map<String, String> map, Continuation<? super BaseResponse<List<VideoRecommendDataModel>>> continuation);

    /**
     * 解析密钥视频的真实 URL
     */
    @GET("/rztv.php/v2/secret_parse_vod_url")
    Object parseSecretVodUrl(@Query("s_url") String url, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 注册用户
     *
     * @param username   用户名
     * @param password   密码
     * @param activeCode 注册激活码
     */
    @POST("/rztv.php/v2/reg_username")
    Object register(@Query("username") String username, @Query("password") String password, @Query("active_code") String activeCode, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 用户登录
     *
     * @param account  用户名
     * @param password 密码
     */
    @POST("/rztv.php/v2/login")
    Object login(@Query("account") String account, @Query("password") String password, Continuation<? super BaseResponse<UserInfoModel>> continuation);

    /**
     * 退出登录
     */
    @POST("/rztv.php/v2/logout")
    Object logout(Continuation<? super BaseResponse<String>> continuation);

    /**
     * 获取用户信息
     */
    @GET("/rztv.php/v2/user_info")
    Object getUserInfo(Continuation<? super BaseResponse<UserInfoModel>> continuation);

    /**
     * 修改密码
     *
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     */
    @POST("/rztv.php/v2/change_password")
    Object changePassword(@Query("old_password") String oldPassword, @Query("new_password") String newPassword, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 播放记录列表
     */
    @POST("/rztv.php/v2/vod_history_list")
    Object getHistoryList(@QueryMap Map<String, String> map, Continuation<? super BaseResponse<List<HistoryEntity>>> continuation);

    /**
     * 离线观看历史上传
     */
    @POST("/rztv.php/v2/sync_offline_history")
    Object syncOfflineHistory(@Body SyncOfflineHistoryRequest syncOfflineHistoryRequest, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 删除视频播放记录
     */
    @POST("/rztv.php/v2/vod_history_delete")
    Object deleteHistory(@QueryMap Map<String, String> map, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 删除视频收藏
     */
    @POST("/rztv.php/v2/vod_collection_delete")
    Object deleteCollection(@QueryMap Map<String, String> map, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 添加视频点击热度
     */
    @POST("/rztv.php/v2/vod_heat_add")
    Object addVideoHeat(@QueryMap Map<String, String> map, Continuation<? super BaseResponse<String>> continuation);
}
