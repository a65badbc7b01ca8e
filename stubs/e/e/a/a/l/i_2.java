// Stand-in for MPAndroidChart's Utils.
package e.e.a.a.l;

import android.content.Context;

public final class i_2 {

    /** init(Context) */
    public static void k(Context context) {
    }
}
