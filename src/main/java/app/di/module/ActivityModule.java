package app.di.module;

import b.b.k.l_2;

/**
 * Holds the l_2 given at construction for the per-activity providers.
 */
public class ActivityModule {

    public final l_2 activity;


    public ActivityModule(l_2 activity) {
        this.activity = activity;
    }

}
