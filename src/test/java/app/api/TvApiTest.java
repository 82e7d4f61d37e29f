/*
 * Calls each TvApi endpoint through the shared instance and checks the replies against the
 * server's fixture data. TvApi methods are Kotlin suspend functions, so the await helpers drive
 * them to completion from Java. Login state lives on the server, so the calls within a test depend
 * on their order.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.kissm.kk.model.common.BaseResponse;
import top.kissm.kk.model.history.HistoryEntity;
import top.kissm.kk.model.upgrade.VersionModel;
import top.kissm.kk.model.videodetail.SyncOfflineHistoryRequest;

@RunWith(RobolectricTestRunner.class)
public class TvApiTest {

    private final TvApi api = TvApiHolder.getTvApi();

    @SuppressWarnings("unchecked")
    static <T> T await(Function<Continuation<T>, Object> call) throws InterruptedException {
        // From Java, a suspend function takes a Continuation and returns either its result or a
        // suspension marker. Running it inside runBlocking with the block's own continuation turns
        // both cases into runBlocking's return value. The cast only narrows the generic type.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.apply((Continuation<T>) c));
    }

    /**
     * Overload for one-argument endpoints, so a reference such as api::getVideoList can be passed
     * together with its argument.
     */
    static <A, T> T await(BiFunction<A, Continuation<T>, Object> call, A argument) throws InterruptedException {
        return await(c -> call.apply(argument, c));
    }

    /**
     * Used where only the reply status matters, so the data type stays a wildcard.
     */
    static int code(Function<Continuation<BaseResponse<?>>, Object> call) throws InterruptedException {
        return TvApiTest.<BaseResponse<?>>await(call).code;
    }

    /**
     * Builds the vod_id parameter; for example, vod(3) gives {vod_id=3}.
     */
    static Map<String, String> vod(int id) {
        return Map.of("vod_id", "" + id);
    }

    @Test
    public void startUpData() throws Exception {
        assertEquals("TV", await(api::getAppConfig).data.name);
        assertEquals("/play/4.m3u8", await(api::getAdverts, 1).data.get(0).url);
        assertEquals("Welcome", await(api::getTopNotice).data.title);
        // This calls the Kotlin default-argument bridge. Mask 1 marks the first parameter as
        // defaulted, so the null passed here is replaced by the default, while mask 0 keeps "tv".
        // The trailing null is the unused marker argument.
        BaseResponse<VersionModel> android = await(c -> TvApi.DefaultImpls.getVersionDefault(api, null, c, 1, null));
        BaseResponse<VersionModel> tv = await(c -> TvApi.DefaultImpls.getVersionDefault(api, "tv", c, 0, null));
        assertEquals("/app/android.apk", android.data.url);
        assertEquals("/app/tv.apk", tv.data.url);
    }

    @Test
    public void browsing() throws Exception {
        assertEquals("剧集", await(api::getNav).data.get(1).typeName);
        assertEquals("城市之光", await(api::getVideoList, Map.of("type_id", "2")).data.get(0).vodName);
        assertEquals(3, await(api::getIndexVideos).data.get(0).list.size());
        assertEquals("/play/3.m3u8", await(api::getVideoDetail, vod(3)).data.vodPlayUrl);
        assertEquals(2, await(api::getPreferVideos, vod(3)).data.get(1).vodId);
        // An unknown id comes back as code 0, not as an exception.
        assertEquals(0, await(api::getVideoDetail, vod(99)).code);
    }

    @Test
    public void search() throws Exception {
        assertEquals(5, await(api::searchKeyword, Map.of("keyword", "大海")).data.get(1).vodId);
        assertEquals(3, await(api::searchEnglish, Map.of("keyword", "SEA")).data.size());
        // Each heat call must succeed on its own, and sending id 4 twice shows that repeats are
        // accepted.
        for (int id : new int[] {4, 2, 4}) {
            assertEquals(1, await(api::addVideoHeat, vod(id)).code);
        }
        assertEquals(List.of("城市之光", "高山"), await(api::getHotSearch).data.list.subList(0, 2));
        assertEquals(0, await(api::searchKeyword, Map.of("keyword", "")).code);
    }

    @Test
    public void account() throws Exception {
        // The order matters here. Registration fails with ACT-9999 and succeeds with ACT-1001, a
        // wrong password fails, and the later calls act on the session opened by the successful
        // login.
        assertEquals(0, code(c -> api.register("alice", "pw1", "ACT-9999", c)));
        assertEquals(1, code(c -> api.register("alice", "pw1", "ACT-1001", c)));
        assertEquals(0, code(c -> api.login("alice", "pw2", c)));
        assertEquals(1, code(c -> api.login("alice", "pw1", c)));
        assertEquals("alice", await(api::getUserInfo).data.username);
        assertEquals(1, code(c -> api.changePassword("pw1", "pw2", c)));
        assertEquals(1, code(api::logout));
        // After logout the same call fails, which shows the session was closed.
        assertEquals(0, code(api::getUserInfo));
    }

    private void signIn() throws Exception {
        // The result is ignored because viewer may already exist from an earlier test; only the
        // login must succeed.
        code(c -> api.register("viewer", "pw", "ACT-1002", c));
        assertEquals(1, code(c -> api.login("viewer", "pw", c)));
    }

    @Test
    public void collection() throws Exception {
        signIn();
        for (int id : new int[] {1, 2, 3}) {
            assertEquals(1, await(api::saveCollection, vod(id)).code);
        }
        // Of ids 1, 2 and 3, id 2 is removed by vod_id and id 3 through the ids list, which leaves
        // only 1.
        assertEquals(1, await(api::cancelCollection, vod(2)).code);
        assertEquals(1, await(api::deleteCollection, Map.of("ids", "3")).code);
        assertEquals(List.of(1), await(api::getCollectionList, Map.of()).data.stream().map(v -> v.vodId).toList());
    }

    @Test
    public void playHistory() throws Exception {
        signIn();
        SyncOfflineHistoryRequest request = new SyncOfflineHistoryRequest();
        request.list = List.of(new HistoryEntity(), new HistoryEntity());
        request.list.get(0).vodId = 4;
        request.list.get(0).progress = 1234L;
        request.list.get(1).vodId = 5;
        assertEquals(1, await(api::syncOfflineHistory, request).code);
        // Deleting id 5 leaves the entry for 4, whose progress must come back as 1234.
        assertEquals(1, await(api::deleteHistory, Map.of("ids", "5")).code);
        List<HistoryEntity> history = await(api::getHistoryList, Map.of()).data;
        assertEquals(1234L, history.get(0).progress);
        assertEquals(1, history.size());
    }

    @Test
    public void secretUrl() throws Exception {
        assertEquals("/play/4.m3u8", await(api::parseSecretVodUrl, "k7f3a9").data);
        // An unknown key gives code 0 instead of a play path.
        assertEquals(0, await(api::parseSecretVodUrl, "nope").code);
    }
}
