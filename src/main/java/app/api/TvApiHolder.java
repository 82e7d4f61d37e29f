package app.api;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import top.kissm.kk.R;

/**
 * Holds the shared TvApi reference and attribute-id arrays, and implements transcode() to turn a resource
 * into a BytesResource.
 */
public class TvApiHolder implements ResourceTranscoder {

    /**
     * volatile so a value set on one thread is seen on others without locking; getTvApi reads it
     * once into a local so the check and the return use the same value.
     */
    public static volatile TvApi tvApi;

    // styleable attribute sets
    public static final int[] colorStateListItem = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar,
            R.attr.alpha, 2130903690};
    public static final int[] fontFamily = {R.attr.fontProviderAuthority,
            R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy,
            R.attr.fontProviderFetchTimeout,
            R.attr.fontProviderPackage,
            R.attr.fontProviderQuery, 2130903533};
    public static final int[] fontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings,
            R.attr.font, R.attr.fontStyle,
            R.attr.fontVariationSettings,
            R.attr.fontWeight, R.attr.ttcIndex};
    public static final int[] gradientColor = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
            android.R.attr.endY};
    public static final int[] gradientColorItem = {android.R.attr.color, android.R.attr.offset};

    /**
     * Never returns null: an unset tvApi goes to Intrinsics.throwUninitializedPropertyAccessException, and the trailing throw null raises
     * NullPointerException if that call returns.
     */
    public static final TvApi getTvApi() {
        TvApi api = tvApi;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvApi");
            throw null;
        }
        return api;
    }

    // copies the buffer of the given resource into a byte array resource
    @Override
    public Resource transcode(Resource resource, Options options) {
        // The cast expects the held object to be a GifDrawable; any other type fails with
        // ClassCastException.
        ByteBuffer buffer = ((GifDrawable) resource.get()).getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(buffer));
    }

}
