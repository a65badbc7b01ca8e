// Stand-in for FirebaseUI's FlowParameters: what the sign-in screen is started with.
package com.firebase.ui.auth.data.model;

import com.firebase.ui.auth.AuthUI;

import java.io.Serializable;
import java.util.List;

public class FlowParameters implements Serializable {

    public final int themeId;

    /** Options this local sign-in has no use for (logo, links, credentials, hints...) are dropped. */
    public FlowParameters(String appName, List<AuthUI.IdpConfig> providers, AuthUI.IdpConfig defaultProvider, int themeId,
               int logoId, String termsOfServiceUrl, String privacyPolicyUrl,
               boolean enableCredentials, boolean enableHints, boolean enableAnonymousUpgrade,
               boolean alwaysShowProviderChoice, boolean lockOrientation, String emailLink,
               Object passwordResetSettings, Object authMethodPickerLayout) {
        // Only the theme is kept; the library's FlowParameters keeps every argument.
        this.themeId = themeId;
    }
}
