/*
 * Serves the application stored in AppModule as the raw Provider value that AppComponentImpl uses
 * as its Context source. It reads the field on each get() and builds nothing.
 */
package app.di.module;

import app.core.util.ReactiveUtils;

import com.fennetix.cashnotes.MyApp;

import javax.inject.Provider;

public final class ApplicationProvider
        implements Provider {
    public final AppModule module;

    public ApplicationProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        MyApp app = module.app;
        ReactiveUtils.checkNotNull(
                app, "Cannot return null from a non-@Nullable @Provides method");
        return app;
    }
}
