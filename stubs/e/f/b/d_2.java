// Stand-in for Firebase's FirebaseApp: the default app, on the running Application.
package e.f.b;

import android.app.ActivityThread;
import android.content.Context;

public class d_2 {

    static d_2 defaultApp;

    /** applicationContext */
    public final Context a;
    /** name */
    public final String b_4;

    d_2(Context context, String name) {
        this.a = context;
        this.b_4 = name;
    }

    /** The default app, made on first use from the process's Application. */
    public static synchronized d_2 getInstance() {
        if (defaultApp == null) {
            defaultApp = new d_2(ActivityThread.currentApplication(), "[DEFAULT]");
        }
        return defaultApp;
    }

    /** checkNotDeleted: this stand-in's app is never deleted, so there is nothing to refuse. */
    public void a() {
    }
}
