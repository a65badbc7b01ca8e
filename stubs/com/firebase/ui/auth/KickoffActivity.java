// Stand-in for FirebaseUI's KickoffActivity: a local sign-in screen (name, email, sign-in button).
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.firebase.ui.auth.data.model.FlowParameters;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class KickoffActivity extends Activity {

    static final String EXTRA_FLOW_PARAMS = "extra_flow_params";

    public EditText nameField;
    public EditText emailField;
    public Button signInButton;

    public static Intent createIntent(Context context, FlowParameters flowParams) {
        return new Intent(context, KickoffActivity.class).putExtra(EXTRA_FLOW_PARAMS, flowParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        FlowParameters params = (FlowParameters) getIntent().getSerializableExtra(EXTRA_FLOW_PARAMS);
        if (params != null) {
            setTheme(params.themeId);
        }
        super.onCreate(savedInstanceState);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        nameField = new EditText(this);
        nameField.setHint("Name");
        nameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        root.addView(nameField);
        emailField = new EditText(this);
        emailField.setHint("Email");
        emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        root.addView(emailField);
        signInButton = new Button(this);
        signInButton.setText("Sign in");
        signInButton.setOnClickListener(view -> signIn());
        root.addView(signInButton);
        setContentView(root);
    }

    /** Signs in as whoever is typed and returns RESULT_OK. */
    void signIn() {
        String email = emailField.getText().toString();
        // Any typed name and email, even empty, become the signed-in user with no password or
        // server check, unlike FirebaseUI, which authenticates with the chosen provider.
        FirebaseAuth.getInstance().currentUser = new FirebaseUser(nameField.getText().toString(), email, null);
        setResult(RESULT_OK, new IdpResponse(email).toIntent());
        finish();
    }
}
