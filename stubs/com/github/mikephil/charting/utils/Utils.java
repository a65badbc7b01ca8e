// Stand-in for MPAndroidChart's Utils.
package com.github.mikephil.charting.utils;

import android.content.Context;

public final class Utils {

    /**
     * This does nothing, unlike the library, which stores display metrics.
     */
    public static void init(Context context) {
    }
}
