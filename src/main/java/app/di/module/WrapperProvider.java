/*
 * Feeds the accounts presenter into ComponentImpl's memoized accountsPresenterProvider. Because
 * that DoubleCheck calls get() only once, the wrapped factory is asked for one presenter per
 * component. The ActivityModule is kept but never read.
 */
package app.di.module;

import app.accounts.mvp.AccountsPresenterImpl;
import app.accounts.mvp.AccountsView;
import app.core.util.ReactiveUtils;

import javax.inject.Provider;

/**
 * Passes through the AccountsPresenterImpl from the given provider after a null check; it creates
 * nothing itself.
 */
public final class WrapperProvider implements Provider {
    public final ActivityModule module;

    public final Provider<AccountsPresenterImpl<AccountsView>> provider;

    public WrapperProvider(ActivityModule module, Provider<AccountsPresenterImpl<AccountsView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AccountsPresenterImpl<AccountsView> presenter = provider.get();
        ReactiveUtils.checkNotNull(
                presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
