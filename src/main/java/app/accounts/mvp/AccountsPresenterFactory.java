/*
 * Supplies AccountsPresenterImpl instances for injection: each get call pulls a fresh repository,
 * scheduler provider and disposable container from the three held providers and passes them to a
 * new presenter. Two callers therefore never share a presenter, unless the providers themselves
 * hand back shared objects.
 */
package app.accounts.mvp;

import app.data.db.DbProvider;
import app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a new AccountsPresenterImpl on every get call; nothing is cached.
 */
public final class AccountsPresenterFactory implements Provider {
    public final Provider<DbProvider> repositoryProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> disposablesProvider;

    public AccountsPresenterFactory(Provider<DbProvider> repositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposablesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposablesProvider = disposablesProvider;
    }

    @Override
    public Object get() {
        return new AccountsPresenterImpl(repositoryProvider.get(), schedulerProvider.get(), disposablesProvider.get());
    }
}
