/*
 * Supplies the RxJava schedulers behind SchedulerProvider: computation work runs on the shared io
 * pool and main-thread work on Android's main looper.
 */
package app.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DefaultSchedulers implements SchedulerProvider {
    @Override
    public Scheduler getComputation() {
        // Returns the same io scheduler on every call.
        return Schedulers.io();
    }

    @Override
    public Scheduler getMainThread() {
        return AndroidSchedulers.mainThread();
    }
}
