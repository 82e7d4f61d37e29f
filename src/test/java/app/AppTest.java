/*
 * Robolectric tests that App has filled TvApiHolder at startup. They also check that TvApiHolder,
 * acting as a Glide transcoder, turns a decoded GIF back into its exact bytes.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.nio.ByteBuffer;
import java.util.Base64;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.TvApi;
import app.api.TvApiHolder;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startSetsTheSharedTvApi() {
        TvApi api = TvApiHolder.getTvApi();
        // Once the field is cleared, the getter must throw instead of returning null. The saved
        // instance is put back afterwards so the holder is left as it was found.
        TvApiHolder.tvApi = null;
        assertThrows(UninitializedPropertyAccessException.class, TvApiHolder::getTvApi);
        TvApiHolder.tvApi = api;
    }

    @Test
    public void gifComesBackAsItsBytes() throws Exception {
        byte[] gif = Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACwAAAAAAQABAAACAkQBADs=");
        Glide glide = Glide.get(RuntimeEnvironment.getApplication());
        var resource = new ByteBufferGifDecoder(RuntimeEnvironment.getApplication(), List.of(new DefaultImageHeaderParser()),
                glide.getBitmapPool(), glide.getArrayPool()).decode(ByteBuffer.wrap(gif), 1, 1, new Options());
        // The decoded resource is transcoded and unwrapped, and the test passes only if the output
        // equals the input byte for byte.
        assertArrayEquals(gif, (byte[]) ((BytesResource) new TvApiHolder().transcode(resource, new Options())).get());
    }
}
