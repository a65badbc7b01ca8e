// Stand-in for Room's RxRoom: a query as a Flowable that runs again after each committed write.
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public final class RxRoom {
    private static final Object SIGNAL = new Object();

    /**
     * Emits the callable's result on subscribe and again after every committed write of the
     * database (all writes count, whatever the tables); null results are skipped.
     */
    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction,
                                                 String[] tableNames, Callable<T> callable) {
        Flowable<Object> signals = Flowable.create(emitter -> {
            // Writers on several threads may signal at once.
            FlowableEmitter<Object> serial = emitter.serialize();
            Runnable observer = () -> serial.onNext(SIGNAL);
            database.mCallbacks.add(observer);
            emitter.setCancellable(() -> database.mCallbacks.remove(observer));
            serial.onNext(SIGNAL);
        }, BackpressureStrategy.LATEST);
        // inTransaction is ignored and Schedulers.io() is used; Room runs the callable on its
        // query executor, or its transaction executor when inTransaction is set.
        return signals
                .observeOn(Schedulers.io())
                .flatMapMaybe(signal -> Maybe.fromCallable(callable), false, 1);
    }
}
