/*
 * Passes the RoomDbProvider from the given provider on as the value AppComponentImpl exposes as
 * its repository. It creates nothing, and it holds the AppModule without reading it.
 */
package app.di.module;

import app.data.db.RoomDbProvider;
import app.core.util.ReactiveUtils;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {

    public final AppModule module;
    public final Provider<RoomDbProvider> provider;

    public ServiceProvider(AppModule module, Provider<RoomDbProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        RoomDbProvider roomDbProvider = provider.get();
        ReactiveUtils.checkNotNull(
                roomDbProvider, "Cannot return null from a non-@Nullable @Provides method");
        return roomDbProvider;
    }
}
