// Stand-in for Toasty, on android.widget.Toast.
package h.a.a;

import android.content.Context;
import android.widget.Toast;

public class e_2 {

    /** normal */
    public static Toast b(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    /** error */
    public static Toast c(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    /** success */
    public static Toast d(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
