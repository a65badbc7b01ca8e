// Stand-in for AndroidX's BackStackRecord (the transaction a manager begins).
package androidx.fragment.app;

final class BackStackRecord extends FragmentTransaction {

    BackStackRecord(FragmentManager manager) {
        super(manager.manager.beginTransaction());
    }
}
