// Stand-in for FirebaseUI's IdpResponse: the sign-in result carried in the result Intent.
package e.d.a.a;

import android.content.Intent;

import java.io.Serializable;

public class i_2 implements Serializable {

    static final String EXTRA_IDP_RESPONSE = "extra_idp_response";

    public i_2(String email) {
    }

    public Intent toIntent() {
        return new Intent().putExtra(EXTRA_IDP_RESPONSE, this);
    }

    /** fromResultIntent: null when there is no result. */
    public static i_2 b(Intent data) {
        return data == null ? null : (i_2) data.getSerializableExtra(EXTRA_IDP_RESPONSE);
    }
}
