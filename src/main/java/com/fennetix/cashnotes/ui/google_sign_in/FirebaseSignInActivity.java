/*
 * Starts the FirebaseUI sign-in flow as soon as the activity is created and handles the result it
 * returns. onCreate validates a provider-to-button map and builds a duplicate-free list of Google,
 * email and phone providers. It reads the application context and app name from the AuthUI
 * instance's FirebaseApp and launches KickoffActivity for a result under RC_SIGN_IN.
 * onActivityResult reacts only to that request code. It shows an indeterminate progress dialog,
 * then opens UserProfileActivity and finishes when sign-in returned RESULT_OK and a current
 * Firebase user exists; in every other case it dismisses the dialog and stays open.
 */
package com.fennetix.cashnotes.ui.google_sign_in;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.data.converter.CategoryConverter;
import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.data.model.FlowParameters;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.fennetix.cashnotes.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FirebaseSignInActivity extends AppCompatActivity {

    /**
     * Request code given to startActivityForResult in onCreate and matched in onActivityResult;
     * results carrying any other code go only to the superclass.
     */
    private static final int RC_SIGN_IN = 11504;
    /**
     * Dialog shown while a sign-in result is handled; a new instance replaces it on each matching
     * result.
     */
    public MaterialDialog progressDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the sign-in flow started in onCreate are handled here.
        if (requestCode == RC_SIGN_IN) {
            IdpResponse.fromResultIntent(data);
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.content(R.string.please_wait);
            if (builder.customView != null) {
                throw new IllegalStateException(
                        "You cannot set progress() when you're using a custom view.");
            }
            // The builder is put into indeterminate-progress mode by setting its fields directly
            // rather than through a builder method.
            builder.indeterminateProgress = true;
            builder.progress = -2;
            progressDialog = new MaterialDialog(builder);
            progressDialog.show();

            if (resultCode == Activity.RESULT_OK) {
                // Successfully signed in
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // With no current user the activity stays on this screen, with the dialog already
                // dismissed.
                if (user != null) {
                    startActivity(new Intent(this, UserProfileActivity.class));
                    // Finishing removes the sign-in screen from the back stack, so pressing back
                    // on the profile screen does not return here.
                    finish();
                }
            } else {
                // Sign in failed or was cancelled
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arrays.asList gives a fixed-size list, which is only read below and copied into
        // selectedProviders.
        List<AuthUI.IdpConfig> providers = Arrays.asList(
                new AuthUI.IdpConfig.GoogleBuilder().build(),
                new AuthUI.IdpConfig.EmailBuilder().build(),
                new AuthUI.IdpConfig.PhoneBuilder().build()
        );

        HashMap<String, Integer> providerButtonIds = new HashMap<>();
        providerButtonIds.put("google.com", R.id.google_sign_in);

        if (providerButtonIds.isEmpty()) {
            throw new IllegalArgumentException("Must configure at least one button.");
        }

        // Every configured key must appear in AuthUI.SUPPORTED_PROVIDERS or AuthUI.SOCIAL_PROVIDERS; an unknown name throws here before
        // any sign-in starts.
        for (String provider : providerButtonIds.keySet()) {
            // For example, "google.com" must be listed by AuthUI; a typo in a key would throw
            // before the flow launches.
            if (!AuthUI.SUPPORTED_PROVIDERS.contains(provider)
                    && !AuthUI.SOCIAL_PROVIDERS.contains(provider)) {
                throw new IllegalArgumentException("Unknown provider: " + provider);
            }
        }

        AuthUI authUi = AuthUI.getInstance();
        List<AuthUI.IdpConfig> selectedProviders = new ArrayList<>();
        int theme = AuthUI.getDefaultTheme();
        // Throws with this message when the provider list is null.
        CategoryConverter.checkNotNull(providers, "idpConfigs cannot be null");
        // Guest sign-in is rejected only when it is the sole provider; alongside others it is
        // accepted.
        if (providers.size() == 1
                && providers.get(0).mProviderId.equals("anonymous")) {
            throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In "
                    + "this case, sign the user in anonymously your self; no UI is needed.");
        }
        selectedProviders.clear();
        // Duplicates are detected with List.contains, so two IdpConfig objects that are equal
        // count as the same provider and throw.
        for (AuthUI.IdpConfig provider : providers) {
            if (selectedProviders.contains(provider)) {
                throw new IllegalArgumentException(
                        "Each provider can only be set once. " + provider.mProviderId + " was set twice.");
            }
            selectedProviders.add(provider);
        }
        // An empty provider list falls back to Google alone, so the flow always has at least one
        // provider.
        if (selectedProviders.isEmpty()) {
            selectedProviders.add(new AuthUI.IdpConfig.GoogleBuilder().build());
        }

        // checkNotDeleted runs before each read of the FirebaseApp's fields, so a deleted app
        // fails here instead of starting the flow.
        FirebaseApp firebaseApp = authUi.mApp;
        firebaseApp.checkNotDeleted();
        Context appContext = firebaseApp.applicationContext;
        firebaseApp = authUi.mApp;
        firebaseApp.checkNotDeleted();
        String appName = firebaseApp.name;

        // The flow parameters carry the app name, the selected providers and the default theme,
        // and the result returns to onActivityResult under RC_SIGN_IN.
        startActivityForResult(KickoffActivity.createIntent(
                appContext,
                new FlowParameters(appName,
                        selectedProviders,
                        null,
                        theme,
                        -1,
                        null,
                        null,
                        true,
                        true,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null
                )), RC_SIGN_IN);
    }
}
