/*
 * Displays the current Firebase user's display name and email with a placeholder picture; the
 * button signs the user out and closes the screen. The fields are bound by ButterKnife before they
 * are used, so setContentView and bind must run first.
 */
package com.fennetix.cashnotes.ui.google_sign_in;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetix.cashnotes.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.base.ui.BaseActivity;

/**
 * Shows the signed-in user's name, email and picture, and signs out.
 */
public class UserProfileActivity extends BaseActivity {

    @BindView(R.id.user_profile_toolbar)
    public Toolbar userProfileToolbar;
    @BindView(R.id.user_profile_img)
    public ImageView userProfile;
    @BindView(R.id.user_profile_name)
    public TextView userProfileName;
    @BindView(R.id.user_profile_email)
    public TextView userProfileEmail;
    @BindView(R.id.user_profile_sign_out)
    public Button userProfileSignOut;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        unbinder = ButterKnife.bind(this);

        setUpToolbar(userProfileToolbar);

        // FirebaseSignInActivity opens this screen only with a signed-in user.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Display name and email can be null for some sign-in providers; setText then shows
        // nothing.
        userProfileName.setText(user.getDisplayName());
        userProfileEmail.setText(user.getEmail());
        // The picture is a placeholder; no profile photo is loaded.
        userProfile.setImageResource(R.drawable.ic_user_placeholder);

        userProfileSignOut.setOnClickListener(v -> {
            // signOut ends the Firebase session; finish then returns to the previous screen.
            FirebaseAuth.getInstance().signOut();
            finish();
        });
    }
}
