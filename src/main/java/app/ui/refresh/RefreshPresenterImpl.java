/*
 * Calls refresh on the attached view one second after scheduleRefresh runs, using a one-shot
 * RxJava timer. The subscription joins the shared CompositeDisposable when it starts, so clearing
 * that container before the second passes cancels the pending refresh.
 */
package app.ui.refresh;

import app.data.db.DbProvider;
import app.base.ui.BasePresenterImpl;
import app.scheduler.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RefreshPresenterImpl<V extends RefreshView> extends BasePresenterImpl<V> implements RefreshPresenter<V> {

    public RefreshPresenterImpl(DbProvider dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposables) {
        super(dataManager, schedulerProvider, disposables);
    }

    @Override
    public void scheduleRefresh() {

        Observer<Long> observer=new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering here, in onSubscribe, lets the timer be disposed together with the
                // presenter's other work.
                disposables.add(d);
            }

            @Override
            public void onNext(Long aLong) {
                // No observeOn is applied, so this runs on the computation scheduler.
                view.refresh();

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // Fires once after a delay of one second
        Observable.timer(1L, TimeUnit.SECONDS, Schedulers.computation()).subscribe(observer);
    }
}
