package app.api;

import A0.d_2;
import I0.a_2;

import f2.l_2;

import java.nio.ByteBuffer;

import m0.i_2;
import o0.w_2;
import w0.b_2;
import z0.c_2;

/**
 * Holds the shared TvApi reference and attribute-id arrays, and implements a() to turn a resource
 * into a b_2.
 */
public class TvApiHolder implements d_2 {

    /**
     * volatile so a value set on one thread is seen on others without locking; getTvApi reads it
     * once into a local so the check and the return use the same value.
     */
    public static volatile TvApi tvApi;

    // styleable attribute sets
    public static final int[] colorStateListItem = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar,
            com.davemorrissey.labs.subscaleview.R.attr.alpha, 2130903690};
    public static final int[] fontFamily = {com.davemorrissey.labs.subscaleview.R.attr.fontProviderAuthority,
            com.davemorrissey.labs.subscaleview.R.attr.fontProviderCerts,
            com.davemorrissey.labs.subscaleview.R.attr.fontProviderFetchStrategy,
            com.davemorrissey.labs.subscaleview.R.attr.fontProviderFetchTimeout,
            com.davemorrissey.labs.subscaleview.R.attr.fontProviderPackage,
            com.davemorrissey.labs.subscaleview.R.attr.fontProviderQuery, 2130903533};
    public static final int[] fontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings,
            com.davemorrissey.labs.subscaleview.R.attr.font, com.davemorrissey.labs.subscaleview.R.attr.fontStyle,
            com.davemorrissey.labs.subscaleview.R.attr.fontVariationSettings,
            com.davemorrissey.labs.subscaleview.R.attr.fontWeight, com.davemorrissey.labs.subscaleview.R.attr.ttcIndex};
    public static final int[] gradientColor = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
            android.R.attr.endY};
    public static final int[] gradientColorItem = {android.R.attr.color, android.R.attr.offset};

    /**
     * Never returns null: an unset tvApi goes to l_2.k, and the trailing throw null raises
     * NullPointerException if that call returns.
     */
    public static final TvApi getTvApi() {
        TvApi api = tvApi;
        if (api == null) {
            l_2.k("tvApi");
            throw null;
        }
        return api;
    }

    // copies the buffer of the given resource into a byte array resource
    @Override
    public w_2 a(w_2 resource, i_2 options) {
        // The cast expects the held object to be a c_2; any other type fails with
        // ClassCastException.
        ByteBuffer buffer = ((c_2) resource.get()).b();
        return new b_2(a_2.c(buffer));
    }

}
