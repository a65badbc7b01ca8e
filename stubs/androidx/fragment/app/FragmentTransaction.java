// Stand-in for AndroidX's FragmentTransaction, a wrapper over android.app.FragmentTransaction.
package androidx.fragment.app;

public abstract class FragmentTransaction {
    public final android.app.FragmentTransaction transaction;

    public FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
