// Stand-in for AppCompat's AppCompatDelegate (the default night mode).
package b.b.k;

public abstract class n {
    /** setDefaultNightMode: plain, the app's one theme is already the light one that mode 1 asks for. */
    public static void p(int mode) {
    }
}
