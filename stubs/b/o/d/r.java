// Stand-in for AndroidX's FragmentManager, a wrapper over android.app.FragmentManager.
package b.o.d;

import android.app.FragmentManager;

import androidx.fragment.app.Fragment;

public class r {
    public final FragmentManager manager;

    public r(FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }

    public boolean executePendingTransactions() {
        return manager.executePendingTransactions();
    }
}
