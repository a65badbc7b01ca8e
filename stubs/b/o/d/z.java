// Stand-in for AndroidX's FragmentTransaction, a wrapper over android.app.FragmentTransaction.
package b.o.d;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public abstract class z {
    public final FragmentTransaction transaction;

    public z(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** replace */
    public z l(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** commit */
    public int f() {
        return transaction.commit();
    }
}
