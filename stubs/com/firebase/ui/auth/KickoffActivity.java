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

import com.google.firebase.auth.FirebaseAuth;

import e.d.a.a.i_2;
import e.d.a.a.t.a.b_2;
import e.f.b.o.s;

public class KickoffActivity extends Activity {

    static final String EXTRA_FLOW_PARAMS = "extra_flow_params";

    public EditText nameField;
    public EditText emailField;
    public Button signInButton;

    /** createIntent */
    public static Intent w0(Context context, b_2 flowParams) {
        return new Intent(context, KickoffActivity.class).putExtra(EXTRA_FLOW_PARAMS, flowParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        b_2 params = (b_2) getIntent().getSerializableExtra(EXTRA_FLOW_PARAMS);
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
        FirebaseAuth.getInstance().f = new s(nameField.getText().toString(), email, null);
        setResult(RESULT_OK, new i_2(email).toIntent());
        finish();
    }
}
