// Stand-in for AppCompat's ActionBar, a wrapper over android.app.ActionBar.
package androidx.appcompat.app;

/**
 * Concrete here; AppCompat's ActionBar is abstract.
 */
public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
