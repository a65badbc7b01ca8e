package app.accounts.mvp;

import app.data.db.DbProvider;
import app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import j.a.a_2;

/**
 * Builds a new AccountsPresenterImpl on every get call; nothing is cached.
 */
public final class AccountsPresenterFactory implements a_2 {
    public final a_2<DbProvider> modelProvider;

    public final a_2<SchedulerProvider> schedulerProvider;

    public final a_2<CompositeDisposable> disposablesProvider;

    public AccountsPresenterFactory(a_2<DbProvider> modelProvider, a_2<SchedulerProvider> schedulerProvider, a_2<CompositeDisposable> disposablesProvider) {
        this.modelProvider = modelProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposablesProvider = disposablesProvider;
    }

    @Override
    public Object get() {
        return new AccountsPresenterImpl(modelProvider.get(), schedulerProvider.get(), disposablesProvider.get());
    }
}
