// Stand-in for Firebase's FirebaseApp: the default app, on the running Application.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

public class FirebaseApp {

    static FirebaseApp defaultApp;

    public final Context applicationContext;
    public final String name;

    FirebaseApp(Context context, String name) {
        this.applicationContext = context;
        this.name = name;
    }

    /** The default app, made on first use from the process's Application. */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            // The app is made on demand, whereas Firebase throws IllegalStateException when the
            // default app was never initialized.
            defaultApp = new FirebaseApp(ActivityThread.currentApplication(), "[DEFAULT]");
        }
        return defaultApp;
    }

    /** This stand-in's app is never deleted, so there is nothing to refuse. */
    public void checkNotDeleted() {
    }
}
