// Stand-in for AppCompat's AppCompatDelegate (the default night mode).
package androidx.appcompat.app;

/**
 * setDefaultNightMode drops its mode; AppCompat applies it.
 */
public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;

    /** Plain: the app's one theme is already the light one that mode 1 asks for. */
    public static void setDefaultNightMode(int mode) {
    }
}
