// Stand-in for FirebaseUI's AuthUI: provider sets, the instance over the default app, provider configs.
package com.firebase.ui.auth;

import com.google.firebase.FirebaseApp;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class AuthUI {

    /**
     * Only Google, email and phone are listed; the library's set also has other providers, such as
     * Facebook, Twitter and GitHub.
     */
    public static final Set<String> SUPPORTED_PROVIDERS =
            Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("google.com", "password", "phone")));
    public static final Set<String> SOCIAL_PROVIDERS = Collections.singleton("google.com");

    static AuthUI instance;

    public final FirebaseApp mApp;

    AuthUI(FirebaseApp app) {
        this.mApp = app;
    }

    public static synchronized AuthUI getInstance() {
        if (instance == null) {
            instance = new AuthUI(FirebaseApp.getInstance());
        }
        return instance;
    }

    public static int getDefaultTheme() {
        // This returns the platform Material Light theme, unlike FirebaseUI, whose default is its
        // own style.
        return android.R.style.Theme_Material_Light;
    }

    /** One sign-in provider, equal by provider id. */
    public static class IdpConfig implements Serializable {
        public final String mProviderId;

        IdpConfig(String providerId) {
            this.mProviderId = providerId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IdpConfig && mProviderId.equals(((IdpConfig) other).mProviderId);
        }

        @Override
        public int hashCode() {
            return mProviderId.hashCode();
        }

        public static class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig("google.com");
            }
        }

        public static class EmailBuilder {
            public IdpConfig build() {
                return new IdpConfig("password");
            }
        }

        public static class PhoneBuilder {
            public IdpConfig build() {
                return new IdpConfig("phone");
            }
        }
    }
}
