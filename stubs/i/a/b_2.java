// Stand-in for RxJava 2's Completable, handing on to io.reactivex.Completable.
package i.a;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

public class b_2 {
    public final Completable completable;

    public b_2(Completable completable) {
        this.completable = completable;
    }

    /** fromCallable */
    public static b_2 a(Callable<?> callable) {
        return new b_2(Completable.fromCallable(callable));
    }

    /** subscribeOn */
    public b_2 f(Scheduler scheduler) {
        return new b_2(completable.subscribeOn(scheduler));
    }

    /** observeOn */
    public b_2 b(Scheduler scheduler) {
        return new b_2(completable.observeOn(scheduler));
    }

    /** subscribe(onComplete, onError) */
    public Disposable c(Action onComplete, Consumer<? super Throwable> onError) {
        return completable.subscribe(onComplete, onError);
    }
}
