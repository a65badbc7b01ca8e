// Stand-in for Firebase's FirebaseAuth: holds the locally signed-in user.
package com.google.firebase.auth;

public class FirebaseAuth {

    static final FirebaseAuth instance = new FirebaseAuth();

    /** null when signed out */
    public FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        // No auth-state listeners are notified here.
        currentUser = null;
    }
}
