/*
 * Supplies a SchedulerProvider as a new DefaultSchedulers on each get(), through a static factory
 * method that ignores the ActivityModule it receives.
 */
package app.di.module;

import app.core.util.ReactiveUtils;
import app.scheduler.DefaultSchedulers;
import app.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class FormatterProvider implements Provider {
    public final ActivityModule module;

    public FormatterProvider(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Delegates to the static method, which is public and can be called without a provider
        // instance.
        return provideSchedulerProvider(module);
    }

    /**
     * Returns a new DefaultSchedulers on every call, so
     * callers never share one here.
     */
    public static SchedulerProvider provideSchedulerProvider(ActivityModule instance) {
        DefaultSchedulers schedulers = new DefaultSchedulers();
        ReactiveUtils.checkNotNull(
                schedulers, "Cannot return null from a non-@Nullable @Provides method");
        return schedulers;
    }
}
