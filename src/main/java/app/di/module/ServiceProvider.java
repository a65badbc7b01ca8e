package app.di.module;

import app.data.db.RoomDbProvider;
import app.core.util.ReactiveUtils;

import j.a.a_2;

public final class ServiceProvider implements a_2 {

    public final AppModule module;
    public final a_2<RoomDbProvider> provider;

    public ServiceProvider(AppModule module, a_2<RoomDbProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Passes the RoomDbProvider through unchanged; AppComponentImpl binds this provider as its
        // DbProvider source.
        RoomDbProvider roomDbProvider = provider.get();
        ReactiveUtils.checkNotNull(
                roomDbProvider, "Cannot return null from a non-@Nullable @Provides method");
        return roomDbProvider;
    }
}
