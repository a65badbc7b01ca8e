// Stand-in for RxJava 2's Flowable, handing on to io.reactivex.Flowable.
package i.a;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

public class e_2<T> {
    public final Flowable<T> flowable;

    public e_2(Flowable<T> flowable) {
        this.flowable = flowable;
    }

    /** subscribeOn */
    public e_2<T> f(Scheduler scheduler) {
        return new e_2<>(flowable.subscribeOn(scheduler));
    }

    /** observeOn */
    public e_2<T> b(Scheduler scheduler) {
        return new e_2<>(flowable.observeOn(scheduler));
    }

    /** subscribe(onNext, onError, onComplete, onSubscribe) */
    public Disposable c(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                       Action onComplete, Consumer<? super Subscription> onSubscribe) {
        return flowable.subscribe(onNext, onError, onComplete, onSubscribe);
    }
}
