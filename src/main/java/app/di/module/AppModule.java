/*
 * Holds the MyApp instance handed in at construction, which ApplicationProvider later serves as
 * the Context.
 */
package app.di.module;

import com.fennetix.cashnotes.MyApp;

public class AppModule {

    public final MyApp app;


    public AppModule(MyApp app) {
        this.app = app;
    }



}
