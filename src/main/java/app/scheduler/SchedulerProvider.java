/*
 * Names the two schedulers callers need: main thread and background work.
 */
package app.scheduler;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler getMainThread();
    Scheduler getComputation();
}
