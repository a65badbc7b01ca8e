package app.ui.refresh;

import app.data.db.DbProvider;
import app.base.ui.BasePresenterImpl;
import app.scheduler.SchedulerProvider;

import i.a.o;
import i.a.r.b_2;
import i.a.r.c_2;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RefreshPresenterImpl<V extends RefreshView> extends BasePresenterImpl<V> implements RefreshPresenter<V> {

    public RefreshPresenterImpl(DbProvider dataManager, SchedulerProvider schedulerProvider, b_2 disposables) {
        super(dataManager, schedulerProvider, disposables);
    }

    @Override
    public void scheduleRefresh() {

        // Only the value callback acts; the error and completion callbacks are empty, so the view
        // hears nothing in those cases.
        o observer=new o() {
            @Override
            public void d(c_2 d) {
                disposables.c(d);
            }

            @Override
            public void c(Object aLong) {
                // The emitted value is ignored, and any emission triggers one refresh.
                view.refresh();

            }

            @Override
            public void b(Throwable e) {

            }

            @Override
            public void a() {

            }
        };

        // Fires once after a delay of one second
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        i.a.u.b.b_2.a(unit, "unit is null");
        i.a.u.b.b_2.a(scheduler, "scheduler is null");
        // Math.max(1L, 0L) is always 1, so the delay is one second.
        new i.a.u.e.d.b_2(Math.max(1L, 0L), unit, scheduler).a(observer);
    }
}
