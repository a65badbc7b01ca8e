// Stand-in for Timber: static logging calls handed to the planted trees, which log to android.util.Log.
package m.a;

import android.util.Log;

public final class a_2 {
    /** The planted trees: one tree that writes to android.util.Log. */
    public static b_2[] b = {new b_2()};

    /** Timber.d(message, args) */
    public static void a(String message, Object... args) {
        for (b_2 tree : b) {
            tree.a(message, args);
        }
    }

    /** Timber.e(message, args) */
    public static void b(String message, Object... args) {
        for (b_2 tree : b) {
            tree.b(message, args);
        }
    }

    /** Timber.e(throwable) */
    public static void c(Throwable error) {
        for (b_2 tree : b) {
            tree.c(error);
        }
    }

    /** Stand-in for Timber.Tree: a debug tree writing to android.util.Log. */
    public static class b_2 {
        public static final String TAG = "CashNotes";

        /** d(message, args); a null message logs nothing. */
        public void a(String message, Object... args) {
            if (message != null) {
                Log.d(TAG, format(message, args));
            }
        }

        /** e(message, args); a null message logs nothing. */
        public void b(String message, Object... args) {
            if (message != null) {
                Log.e(TAG, format(message, args));
            }
        }

        /** e(throwable) */
        public void c(Throwable error) {
            Log.e(TAG, String.valueOf(error), error);
        }

        private static String format(String message, Object... args) {
            return args == null || args.length == 0 ? message : String.format(message, args);
        }
    }
}
