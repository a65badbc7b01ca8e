// Stand-in for RxJava 2's CompositeDisposable, handing on to io.reactivex.disposables.CompositeDisposable.
package i.a.r;

import io.reactivex.disposables.CompositeDisposable;

public final class b_2 {
    public final CompositeDisposable composite = new CompositeDisposable();

    /** add */
    public boolean c(c_2 disposable) {
        return composite.add(disposable);
    }

    /** clear */
    public void f() {
        composite.clear();
    }
}
