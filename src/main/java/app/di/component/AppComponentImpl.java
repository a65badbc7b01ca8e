/*
 * Builds the application-level provider chain once, at construction. The application serves as the
 * Context, which feeds a memoized RoomDbProvider, which in turn feeds a memoized DbProvider. Both
 * public methods read the same memoized provider, so they return one shared instance.
 */
package app.di.component;

import android.content.Context;

import app.data.db.DbProvider;
import app.data.db.RoomDbProvider;
import app.data.db.RoomDbProviderFactory;
import app.di.module.AppModule;
import app.di.module.ApplicationProvider;
import app.di.module.ServiceProvider;

import com.fennetix.cashnotes.MyApp;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {

    public Provider<Context> appProvider;
    public Provider<RoomDbProvider> roomDbProvider;
    public Provider<DbProvider> repositoryProvider;

    /**
     * roomDbProvider is built from appProvider and repositoryProvider from roomDbProvider, so these
     * three assignments must stay in this order.
     */
    public AppComponentImpl(AppModule appModule, AppComponentImplMarker marker) {

        this.appProvider =
                new ApplicationProvider(appModule);


        this.roomDbProvider = DoubleCheck.provider(new RoomDbProviderFactory(appProvider));
        this.repositoryProvider = DoubleCheck.provider(new ServiceProvider(appModule, roomDbProvider));


    }

    @Override
    public void inject(MyApp application) {
        // The returned value is discarded. The call only makes the memoized repository, and with
        // it the database provider, get built now instead of on the first getRepository().
        repositoryProvider.get();
    }

    @Override
    public DbProvider getRepository() {
        return repositoryProvider.get();
    }

}
