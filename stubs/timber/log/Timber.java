// Stand-in for Timber (timber.log.Timber): static logging calls handed to the planted trees, which log to android.util.Log.
package timber.log;

import android.util.Log;

/**
 * Timber logs nothing until a tree is planted; here one debug tree is always present.
 */
public final class Timber {
    /** The planted trees: one tree that writes to android.util.Log. */
    public static Tree[] forestAsArray = {new Tree()};

    /** Timber.d(message, args) */
    public static void d(String message, Object... args) {
        for (Tree tree : forestAsArray) {
            tree.d(message, args);
        }
    }

    /** Timber.e(message, args) */
    public static void e(String message, Object... args) {
        for (Tree tree : forestAsArray) {
            tree.e(message, args);
        }
    }

    /** Timber.e(throwable) */
    public static void e(Throwable error) {
        for (Tree tree : forestAsArray) {
            tree.e(error);
        }
    }

    /** Stand-in for Timber.Tree, here a debug tree (as Timber.DebugTree) writing to android.util.Log. */
    public static class Tree {
        /**
         * Fixed tag; Timber.DebugTree takes the calling class name.
         */
        public static final String TAG = "CashNotes";

        /** d(message, args); a null message logs nothing. */
        public void d(String message, Object... args) {
            if (message != null) {
                Log.d(TAG, format(message, args));
            }
        }

        /** e(message, args); a null message logs nothing. */
        public void e(String message, Object... args) {
            if (message != null) {
                Log.e(TAG, format(message, args));
            }
        }

        /** e(throwable) */
        public void e(Throwable error) {
            Log.e(TAG, String.valueOf(error), error);
        }

        private static String format(String message, Object... args) {
            return args == null || args.length == 0 ? message : String.format(message, args);
        }
    }
}
