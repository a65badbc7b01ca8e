// Stand-in for FirebaseUI's IdpResponse: the sign-in result carried in the result Intent.
package com.firebase.ui.auth;

import android.content.Intent;

import java.io.Serializable;

public class IdpResponse implements Serializable {

    static final String EXTRA_IDP_RESPONSE = "extra_idp_response";

    /**
     * The email is dropped, so the response carries nothing.
     */
    public IdpResponse(String email) {
    }

    public Intent toIntent() {
        return new Intent().putExtra(EXTRA_IDP_RESPONSE, this);
    }

    /** Null when there is no result. */
    public static IdpResponse fromResultIntent(Intent data) {
        return data == null ? null : (IdpResponse) data.getSerializableExtra(EXTRA_IDP_RESPONSE);
    }
}
