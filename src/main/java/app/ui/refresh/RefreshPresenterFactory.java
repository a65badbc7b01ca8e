package app.ui.refresh;

import app.data.db.DbProvider;
import app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a new RefreshPresenterImpl on every get call; nothing is cached.
 */
public final class RefreshPresenterFactory implements Provider {
    public final Provider<DbProvider> modelProvider;

    /**
     * resourceProvider supplies the SchedulerProvider and schedulerProvider supplies the
     * CompositeDisposable, matching the constructor's argument order.
     */
    public final Provider<SchedulerProvider> resourceProvider;

    public final Provider<CompositeDisposable> schedulerProvider;

    public RefreshPresenterFactory(Provider<DbProvider> modelProvider, Provider<SchedulerProvider> resourceProvider, Provider<CompositeDisposable> schedulerProvider) {
        this.modelProvider = modelProvider;
        this.resourceProvider = resourceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return new RefreshPresenterImpl(modelProvider.get(),resourceProvider.get(),schedulerProvider.get());
    }
}
