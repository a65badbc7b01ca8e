/*
 * Declares the application-level graph: it hands out the shared DbProvider and accepts the
 * application for injection.
 */
package app.di.component;

import app.data.db.DbProvider;

import com.fennetix.cashnotes.MyApp;

public interface AppComponent {
    DbProvider getRepository();

    void inject(MyApp application);

}
