/*
 * Supplies a fresh CompositeDisposable on each get() through a static factory method. The
 * ActivityModule is passed along, but the method does not read it.
 */
package app.di.module;

import app.core.util.ReactiveUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DisposablesProvider
        implements Provider {
    public final ActivityModule module;

    public DisposablesProvider(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Delegates to the static method, which is public and can also be called directly without
        // a provider instance.
        return provideDisposables(module);
    }

    /**
     * Builds a new CompositeDisposable on every call, so nothing here is shared between get()
     * callers.
     */
    public static CompositeDisposable provideDisposables(ActivityModule instance) {
        CompositeDisposable disposables = new CompositeDisposable();
        ReactiveUtils.checkNotNull(
                disposables, "Cannot return null from a non-@Nullable @Provides method");
        return disposables;
    }
}
