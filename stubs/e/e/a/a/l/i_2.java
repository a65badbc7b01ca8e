// Stand-in for MPAndroidChart's Utils: init keeps the display metrics charts measure with.
package e.e.a.a.l;

import android.content.Context;
import android.util.DisplayMetrics;

public final class i_2 {

    static DisplayMetrics metrics;

    /** init(Context) */
    public static void k(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }
}
