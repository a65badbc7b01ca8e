// Stand-in for Firebase's FirebaseUser: the signed-in user's profile.
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {

    final String displayName;
    final String email;

    public FirebaseUser(String displayName, String email, Uri photoUrl) {
        this.displayName = displayName;
        // photoUrl is ignored.
        this.email = email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}
