/*
 * Passes through the refresh presenter from the given provider after a null check, creating
 * nothing itself. ComponentImpl wraps it in DoubleCheck, so the underlying factory is asked only
 * once per component.
 */
package app.di.module;

import app.ui.refresh.RefreshPresenterImpl;
import app.ui.refresh.RefreshView;
import app.core.util.ReactiveUtils;

import javax.inject.Provider;

public final class StoreModuleProvider implements Provider {
  public final ActivityModule module;

  public final Provider<RefreshPresenterImpl<RefreshView>> provider;

  public StoreModuleProvider(ActivityModule module,
                             Provider<RefreshPresenterImpl<RefreshView>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    RefreshPresenterImpl<RefreshView> presenter = provider.get();
    ReactiveUtils.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
