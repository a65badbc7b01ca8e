package app.di.module;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the AppCompatActivity given at construction for the per-activity providers.
 */
public class ActivityModule {

    public final AppCompatActivity activity;


    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

}
