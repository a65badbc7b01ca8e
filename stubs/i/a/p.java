// Stand-in for RxJava 2's Scheduler, wrapping an io.reactivex.Scheduler.
package i.a;

import io.reactivex.Scheduler;

public class p {
    public final Scheduler scheduler;

    public p(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
