// Stand-in for AndroidX Core's ContextCompat (colours), on Context.getColor.
package b.j.e;

import android.content.Context;

public class a_2 {

    /** getColor */
    public static int c(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
