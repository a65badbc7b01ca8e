// Stand-in for Firebase's FirebaseAuth: holds the locally signed-in user.
package com.google.firebase.auth;

import e.f.b.o.s;

public class FirebaseAuth {

    static final FirebaseAuth instance = new FirebaseAuth();

    /** current user, null when signed out */
    public s f;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public void signOut() {
        f = null;
    }
}
