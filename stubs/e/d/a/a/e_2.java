// Stand-in for FirebaseUI's AuthUI: provider sets, the instance over the default app, provider configs.
package e.d.a.a;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class e_2 {

    /** SUPPORTED_PROVIDERS */
    public static final Set<String> c =
            Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("google.com", "password", "phone")));
    /** SOCIAL_PROVIDERS */
    public static final Set<String> d = Collections.singleton("google.com");

    static e_2 instance;

    /** the app */
    public final e.f.b.d_2 a;

    e_2(e.f.b.d_2 app) {
        this.a = app;
    }

    /** getInstance() */
    public static synchronized e_2 b() {
        if (instance == null) {
            instance = new e_2(e.f.b.d_2.getInstance());
        }
        return instance;
    }

    /** getDefaultTheme() */
    public static int a() {
        return android.R.style.Theme_Material_Light;
    }

    /** IdpConfig: one sign-in provider, equal by provider id. */
    public static class a_2 implements Serializable {
        /** providerId */
        public final String c;

        a_2(String providerId) {
            this.c = providerId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && c.equals(((a_2) other).c);
        }

        @Override
        public int hashCode() {
            return c.hashCode();
        }

        /** GoogleBuilder */
        public static class c_2 {
            public a_2 a() {
                return new a_2("google.com");
            }
        }

        /** EmailBuilder */
        public static class e_3 {
            public a_2 a() {
                return new a_2("password");
            }
        }

        /** PhoneBuilder */
        public static class d_2 {
            public a_2 a() {
                return new a_2("phone");
            }
        }
    }
}
