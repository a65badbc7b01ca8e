// Stand-in for Firebase's FirebaseUser: the signed-in user's profile.
package e.f.b.o;

import android.net.Uri;

public class s {

    final String displayName;
    final String email;
    final Uri photoUrl;

    public s(String displayName, String email, Uri photoUrl) {
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
