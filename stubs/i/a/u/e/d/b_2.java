// Stand-in for RxJava 2's ObservableTimer, handing on to io.reactivex.Observable.timer.
package i.a.u.e.d;

import i.a.o;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public b_2(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    /** subscribe: the observer gets one 0L after the delay, then completion. */
    @SuppressWarnings("unchecked")
    public void a(o observer) {
        Observable.timer(delay, unit, scheduler).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                observer.d(new i.a.r.c_2(disposable));
            }

            @Override
            public void onNext(Long value) {
                observer.c(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.b(error);
            }

            @Override
            public void onComplete() {
                observer.a();
            }
        });
    }
}
