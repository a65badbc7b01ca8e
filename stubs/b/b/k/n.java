// Stand-in for AppCompat's AppCompatDelegate (the default night mode).
package b.b.k;

public abstract class n {
    public static int nightMode;

    /** setDefaultNightMode: the mode is kept for the whole process. */
    public static void p(int mode) {
        nightMode = mode;
    }
}
