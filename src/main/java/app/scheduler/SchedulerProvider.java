package app.scheduler;

import i.a.p;

/**
 * Supplies main-thread and computation schedulers, and DefaultSchedulers implements it.
 */
public interface SchedulerProvider {

    p getMainThread();
    p getComputation();
}
