package app.ui.refresh;

import app.data.db.DbProvider;
import app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import j.a.a_2;

/**
 * Builds a new RefreshPresenterImpl on every get call; nothing is cached.
 */
public final class RefreshPresenterFactory implements a_2 {
    public final a_2<DbProvider> modelProvider;

    /**
     * resourceProvider supplies the SchedulerProvider and schedulerProvider supplies the
     * CompositeDisposable, matching the constructor's argument order.
     */
    public final a_2<SchedulerProvider> resourceProvider;

    public final a_2<CompositeDisposable> schedulerProvider;

    public RefreshPresenterFactory(a_2<DbProvider> modelProvider, a_2<SchedulerProvider> resourceProvider, a_2<CompositeDisposable> schedulerProvider) {
        this.modelProvider = modelProvider;
        this.resourceProvider = resourceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return new RefreshPresenterImpl(modelProvider.get(),resourceProvider.get(),schedulerProvider.get());
    }
}
