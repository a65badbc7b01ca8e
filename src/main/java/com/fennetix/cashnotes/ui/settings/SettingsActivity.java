/*
 * Hosts the settings screen. It sets the activity_settings layout, binds the toolbar and makes it
 * the action bar with an up arrow that calls onBackPressed. It places a SettingsFragment in
 * settings_container on a fresh start.
 */
package com.fennetix.cashnotes.ui.settings;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetix.cashnotes.R;

import app.base.ui.BaseActivity;
import app.core.common.ui.settings.SettingsFragment;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.settings_toolbar)
    public Toolbar settingsToolbar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Must follow setContentView, because the binding looks up settings_toolbar in the content
        // view; the returned Unbinder goes into the inherited unbinder field.
        unbinder = ButterKnife.bind(this);

        setSupportActionBar(settingsToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        settingsToolbar.setNavigationOnClickListener(
                v -> onBackPressed()
        );

        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // one only when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.settings_container, SettingsFragment.newInstance(), null);
            transaction.commit();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
