// Stand-in for RxJava 2's Disposable, wrapping an io.reactivex.disposables.Disposable.
package i.a.r;

import io.reactivex.disposables.Disposable;

public final class c_2 implements Disposable {
    public final Disposable disposable;

    public c_2(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
