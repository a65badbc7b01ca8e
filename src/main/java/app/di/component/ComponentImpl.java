/*
 * Wires the per-activity graph on top of the application graph. The repository comes from
 * AppComponent, while the scheduler and CompositeDisposable providers come from ActivityModule,
 * and both presenter factories take these same three providers. The accounts and refresh
 * presenters are each exposed through a module provider wrapped in DoubleCheck. So within one
 * ComponentImpl each presenter is built on the first get() and then reused. All wiring happens in
 * the constructor, and the fields are public for direct reads.
 */
package app.di.component;

import app.data.db.DbProvider;
import app.di.module.ActivityModule;
import app.di.module.DisposablesProvider;
import app.di.module.FormatterProvider;
import app.di.module.StoreModuleProvider;
import app.di.module.WrapperProvider;
import app.accounts.mvp.AccountsPresenter;
import app.accounts.mvp.AccountsPresenterFactory;
import app.accounts.mvp.AccountsPresenterImpl;
import app.accounts.mvp.AccountsView;
import app.ui.refresh.RefreshPresenter;
import app.ui.refresh.RefreshPresenterFactory;
import app.ui.refresh.RefreshPresenterImpl;
import app.ui.refresh.RefreshView;
import app.core.util.ReactiveUtils;
import app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ComponentImpl implements Component {

    public final AppComponent appComponent;
    public final ActivityModule activityModule;

    /**
     * Not memoized here: each get() asks AppComponent again, which returns its own single cached
     * repository.
     */
    public Provider<DbProvider> repositoryProvider;
    public Provider<SchedulerProvider> schedulerProvider;
    /**
     * Every get() here yields a distinct CompositeDisposable, since DisposablesProvider builds one
     * per call.
     */
    public Provider<CompositeDisposable> disposablesProvider;
    public Provider<AccountsPresenterImpl<AccountsView>> accountsPresenterImplProvider;
    public Provider<AccountsPresenter<AccountsView>> accountsPresenterProvider;
    public Provider<RefreshPresenterImpl<RefreshView>> refreshPresenterImplProvider;
    /**
     * Holds the memoized refresh presenter, so every read returns one instance per ComponentImpl.
     */
    public Provider<RefreshPresenter<RefreshView>> splashPresenterProvider;

    public ComponentImpl(
            ActivityModule activityModule,
            AppComponent appComponent,
            ComponentImplMarker marker) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;

        this.repositoryProvider =
                new RepoProvider(appComponent);

        // FormatterProvider supplies a new DefaultSchedulers on each get().
        this.schedulerProvider =
                new FormatterProvider(activityModule);

        this.disposablesProvider = new DisposablesProvider(activityModule);

        // Must be assigned after the three providers it reads. Assigning it earlier would hand the
        // factory fields that are still null.
        this.accountsPresenterImplProvider = new AccountsPresenterFactory(
                repositoryProvider, schedulerProvider, disposablesProvider);

        // Only accountsPresenterProvider and splashPresenterProvider pass through DoubleCheck.provider; accountsPresenterImplProvider and
        // refreshPresenterImplProvider are stored unwrapped.
        this.accountsPresenterProvider = DoubleCheck.provider(new WrapperProvider(activityModule, accountsPresenterImplProvider));
        // Reads the same three providers as the accounts factory, so it also relies on the
        // assignments above having run first.
        this.refreshPresenterImplProvider = new RefreshPresenterFactory(
                repositoryProvider, schedulerProvider, disposablesProvider);
        this.splashPresenterProvider = DoubleCheck.provider(new StoreModuleProvider(activityModule, refreshPresenterImplProvider));
    }


    /**
     * Adapts AppComponent.getRepository() to Provider; it keeps no copy, so each get() asks the
     * component again.
     */
    public static class RepoProvider implements Provider<DbProvider> {

        public final AppComponent appComponent;

        public RepoProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DbProvider get() {
            DbProvider repository = appComponent.getRepository();
            ReactiveUtils.checkNotNull(
                    repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }


}
