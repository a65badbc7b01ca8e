// Stand-in for AppCompat's AppCompatActivity, on android.app.Activity.
package b.b.k;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

import b.o.d.r;

public class l_2 extends Activity {

    /** setSupportActionBar: the toolbar becomes the window's action bar (the theme has none). */
    public void q0(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar: null while the activity has no action bar. */
    public a_2 n0() {
        ActionBar bar = getActionBar();
        return bar != null ? new a_2(bar) : null;
    }

    /** getSupportFragmentManager */
    public r i0() {
        return new r(getFragmentManager());
    }
}
