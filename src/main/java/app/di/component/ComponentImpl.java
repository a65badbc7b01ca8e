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

/**
 * Per-activity graph built from an ActivityModule and the app-level AppComponent.
 */
public final class ComponentImpl implements Component {

    public final AppComponent appComponent;
    public final ActivityModule activityModule;

    public Provider<DbProvider> repositoryProvider;
    /**
     * Despite the name, supplies the SchedulerProvider from FormatterProvider.
     */
    public Provider<SchedulerProvider> formatterProvider;
    public Provider<CompositeDisposable> disposables;
    public Provider<AccountsPresenterImpl<AccountsView>> wrapperProvider;
    public Provider<AccountsPresenter<AccountsView>> clientProvider;
    public Provider<RefreshPresenterImpl<RefreshView>> storeProvider;
    public Provider<RefreshPresenter<RefreshView>> viewModelProvider;

    public ComponentImpl(
            ActivityModule activityModuleParam,
            AppComponent appComponentParam,
            ComponentImplMarker marker) {
        this.appComponent = appComponentParam;
        this.activityModule = activityModuleParam;

        // Assignment order matters: each factory below receives the fields set before it, so
        // moving a line up would pass null.
        this.repositoryProvider =
                new RepoProvider(appComponent);

        this.formatterProvider =
                new FormatterProvider(activityModuleParam);

        this.disposables = new DisposablesProvider(activityModuleParam);

        this.wrapperProvider = new AccountsPresenterFactory(
                repositoryProvider, formatterProvider, disposables);

        // Only clientProvider and viewModelProvider pass through DoubleCheck.provider; wrapperProvider and
        // storeProvider are stored unwrapped.
        this.clientProvider = DoubleCheck.provider(new WrapperProvider(activityModuleParam, wrapperProvider));
        this.storeProvider = new RefreshPresenterFactory(
                repositoryProvider, formatterProvider, disposables);
        this.viewModelProvider = DoubleCheck.provider(new StoreModuleProvider(activityModuleParam, storeProvider));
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
