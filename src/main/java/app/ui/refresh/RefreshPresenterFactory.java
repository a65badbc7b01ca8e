/*
 * Builds a new RefreshPresenterImpl on each get call, taking the database, scheduler provider and
 * disposable container from three injected providers at that moment.
 */
package app.ui.refresh;

import app.data.db.DbProvider;
import app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RefreshPresenterFactory implements Provider {
    public final Provider<DbProvider> repositoryProvider;

    /**
     * Supplies the SchedulerProvider; disposablesProvider supplies the CompositeDisposable,
     * matching the constructor's argument order.
     */
    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> disposablesProvider;

    public RefreshPresenterFactory(Provider<DbProvider> repositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposablesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposablesProvider = disposablesProvider;
    }

    @Override
    public Object get() {
        // The providers are asked again on each call, so whether presenters share one DbProvider
        // or CompositeDisposable follows from how those providers are scoped.
        return new RefreshPresenterImpl(repositoryProvider.get(),schedulerProvider.get(),disposablesProvider.get());
    }
}
