// Stand-in for AndroidX Core's ContextCompat (colours), on Context.getColor.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
