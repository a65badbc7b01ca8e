package com.fennetix.cashnotes.ui.google_sign_in;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import b.a0.u;
import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.fennetix.cashnotes.R;

import e.a.a.g_2;
import e.d.a.a.e_2;
import e.d.a.a.i_2;
import e.f.b.d_2;
import e.f.b.o.s;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FirebaseSignInActivity extends AppCompatActivity {

    /**
     * Request code that ties the result in onActivityResult back to the launch in onCreate; both
     * places must use this same constant.
     */
    private static final int RC_SIGN_IN = 11504;
    public g_2 progressDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for RC_SIGN_IN are handled here; results for any other request code go only
        // to the superclass.
        if (requestCode == RC_SIGN_IN) {
            i_2.b(data);
            g_2.a_2 builder = new g_2.a_2(this);
            builder.a(R.string.please_wait);
            if (builder.s != null) {
                throw new IllegalStateException(
                        "You cannot set progress() when you're using a custom view.");
            }
            builder.h0 = true;
            builder.j0 = -2;
            progressDialog = new g_2(builder);
            progressDialog.show();

            // progressDialog is dismissed on both outcomes. On success the activity moves to
            // UserProfileActivity only when a current user exists; otherwise this activity stays
            // open.
            if (resultCode == Activity.RESULT_OK) {
                // Successfully signed in
                s user = FirebaseAuth.getInstance().f;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (user != null) {
                    startActivity(new Intent(this, UserProfileActivity.class));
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

        // Providers keep this order, since selectedProviders is filled from this list in sequence.
        List<e_2.a_2> providers = Arrays.asList(
                new e_2.a_2.c_2().a(),
                new e_2.a_2.e_3().a(),
                new e_2.a_2.d_2().a()
        );

        HashMap<String, Integer> providerButtonIds = new HashMap<>();
        providerButtonIds.put("google.com", R.id.google_sign_in);

        if (providerButtonIds.isEmpty()) {
            throw new IllegalArgumentException("Must configure at least one button.");
        }

        // Every configured key must appear in e_2.c or e_2.d; an unknown name throws here before
        // any sign-in starts.
        for (String provider : providerButtonIds.keySet()) {
            if (!e_2.c.contains(provider)
                    && !e_2.d.contains(provider)) {
                throw new IllegalArgumentException("Unknown provider: " + provider);
            }
        }

        e_2 authUi = e_2.b();
        List<e_2.a_2> selectedProviders = new ArrayList<>();
        int theme = e_2.a();
        u.t(providers, "idpConfigs cannot be null");
        // A list whose only entry is "anonymous" is rejected; anonymous sign-in must sit beside at
        // least one other provider.
        if (providers.size() == 1
                && providers.get(0).c.equals("anonymous")) {
            throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In "
                    + "this case, sign the user in anonymously your self; no UI is needed.");
        }
        selectedProviders.clear();
        // Duplicates are found by equals through contains, and a repeated provider throws instead
        // of being skipped.
        for (e_2.a_2 provider : providers) {
            if (selectedProviders.contains(provider)) {
                throw new IllegalArgumentException(
                        "Each provider can only be set once. " + provider.c + " was set twice.");
            }
            selectedProviders.add(provider);
        }
        if (selectedProviders.isEmpty()) {
            selectedProviders.add(new e_2.a_2.c_2().a());
        }

        d_2 firebaseApp = authUi.a;
        firebaseApp.a();
        Context appContext = firebaseApp.a;
        firebaseApp = authUi.a;
        firebaseApp.a();
        String appName = firebaseApp.b_4;

        // The result returns to onActivityResult under RC_SIGN_IN.
        startActivityForResult(KickoffActivity.w0(
                appContext,
                new e.d.a.a.t.a.b_2(appName,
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
