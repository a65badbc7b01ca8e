/*
 * Application subclass that builds the app-wide dependency component from a module bound to this
 * context and injects itself. It then initialises the charting library, opens the "app_pref"
 * preference store in a static field, and makes light mode the app's default night mode.
 */
package com.fennetix.cashnotes;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import app.core.util.ReactiveUtils;
import app.data.prefs.PreferenceSource;
import app.data.prefs.PreferenceStore;
import app.di.component.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.module.AppModule;

import com.github.mikephil.charting.utils.Utils;

public class MyApp extends Application {

    public AppComponent appComponent;

  
    /**
     * Static so code without a context can reach preferences; it stays null until onCreate has
     * run.
     */
    public static PreferenceSource prefs;
    @Override
    public void onCreate() {
        super.onCreate();

        AppModule appModule = new AppModule(this);
        ReactiveUtils.requireSet(appModule, AppModule.class);
        appComponent = new AppComponentImpl(appModule, null);
        appComponent.inject(this);
        Utils.init(this);
        prefs = new PreferenceStore(this,"app_pref");
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
