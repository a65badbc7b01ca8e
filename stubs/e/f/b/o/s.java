// Stand-in for Firebase's FirebaseUser: the signed-in user's profile.
package e.f.b.o;

import android.net.Uri;

public class s {

    final String displayName;
    final String email;

    public s(String displayName, String email, Uri photoUrl) {
        this.displayName = displayName;
        this.email = email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}
