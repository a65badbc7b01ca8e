/*
 * Shows the about screen by reusing the activity_settings layout. It titles the toolbar with the
 * about string and makes it the action bar with an up arrow that calls onBackPressed. A new
 * SettingsAboutFragment then replaces whatever is in settings_container.
 */
package com.fennetix.cashnotes.ui.settings.about;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetix.cashnotes.R;

import app.ui.about.SettingsAboutFragment;

public class AboutActivity extends AppCompatActivity {

    @BindView(R.id.settings_toolbar)
    public Toolbar settingsToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Must come after setContentView, since the toolbar is looked up in the content view;
        // settingsToolbar is used right below.
        ButterKnife.bind(this);

        settingsToolbar.setTitle(R.string.about);
        setSupportActionBar(settingsToolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        settingsToolbar.setNavigationOnClickListener(
                v -> onBackPressed()
        );

        // There is no savedInstanceState check here, so on recreation a new fragment replaces the
        // restored one in settings_container.
        SettingsAboutFragment aboutFragment = new SettingsAboutFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.settings_container, aboutFragment, null);
        transaction.commit();

    }
}
