// Stand-in for FirebaseUI's FlowParameters: what the sign-in screen is started with.
package e.d.a.a.t.a;

import e.d.a.a.e_2;

import java.io.Serializable;
import java.util.List;

public class b_2 implements Serializable {

    public final int themeId;

    /** Options this local sign-in has no use for (logo, links, credentials, hints...) are dropped. */
    public b_2(String appName, List<e_2.a_2> providers, e_2.a_2 defaultProvider, int themeId,
               int logoId, String termsOfServiceUrl, String privacyPolicyUrl,
               boolean enableCredentials, boolean enableHints, boolean enableAnonymousUpgrade,
               boolean alwaysShowProviderChoice, boolean lockOrientation, String emailLink,
               Object passwordResetSettings, Object authMethodPickerLayout) {
        this.themeId = themeId;
    }
}
