/*
 * Holds the current view from attachView until detachView, which stops all pending work and drops
 * the view.
 */
package app.base.ui;

import app.data.db.DbProvider;
import app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base presenter holding the data source, the schedulers and the subscriptions of its view
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {
    public final DbProvider dataManager;
    public final SchedulerProvider schedulerProvider;
    public final CompositeDisposable disposables;
    public V view;

    public BasePresenterImpl(DbProvider dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable disposables) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.disposables = disposables;
    }

    @Override
    public void detachView() {
        // Subscriptions are disposed before the view is nulled; clear, unlike dispose, leaves the
        // container usable for a later attachView.
        disposables.clear();
        view = null;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }
}
