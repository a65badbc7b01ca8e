// Stand-in for AppCompat's AppCompatActivity, on android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    /** The toolbar becomes the window's action bar (the theme has none). */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Null while the activity has no action bar. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // A new wrapper per call; AppCompat returns one ActionBar.
        return bar != null ? new ActionBar(bar) : null;
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
