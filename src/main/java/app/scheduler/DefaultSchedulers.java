package app.scheduler;

import i.a.p;

public class DefaultSchedulers implements SchedulerProvider {
    @Override
    public p getComputation() {
        // Returns the same static field on every call.
        return i.a.w.a_2.c;
    }

    @Override
    public p getMainThread() {
        return i.a.q.a.a_2.a();
    }
}
