package app.di.module;

import app.core.util.ReactiveUtils;

import i.a.r.b_2;
import javax.inject.Provider;

public final class DisposablesProvider
        implements Provider {
    public final ActivityModule module;

    public DisposablesProvider(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideDisposables(module);
    }

    /**
     * Builds a new b_2 on every call, so nothing here is shared between get() callers.
     */
    public static b_2 provideDisposables(ActivityModule instance) {
        b_2 disposables = new b_2();
        ReactiveUtils.checkNotNull(
                disposables, "Cannot return null from a non-@Nullable @Provides method");
        return disposables;
    }
}
