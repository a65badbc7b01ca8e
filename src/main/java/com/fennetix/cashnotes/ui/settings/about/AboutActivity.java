package com.fennetix.cashnotes.ui.settings.about;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import b.b.k.l_2;
import b.o.d.r;
import b.o.d.z;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetix.cashnotes.R;

import app.ui.about.SettingsAboutFragment;

public class AboutActivity extends l_2 {

    @BindView(R.id.settings_toolbar)
    public Toolbar settingsToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the settings layout, so settings_toolbar and settings_container must exist
        // in it.
        setContentView(R.layout.activity_settings);

        ButterKnife.bind(this);

        // The title is set before the toolbar is handed on and its navigation listener is
        // attached.
        settingsToolbar.setTitle(R.string.about);
        q0(settingsToolbar);
        if (n0() != null){
            n0().n(true);
        }

        settingsToolbar.setNavigationOnClickListener(
                v -> onBackPressed()
        );

        // A new fragment is created and placed on every onCreate, whether or not state was saved.
        SettingsAboutFragment aboutFragment = new SettingsAboutFragment();
        r fragmentManager = i0();
        z transaction = new b.o.d.a_2(fragmentManager);
        transaction.l(R.id.settings_container, aboutFragment, null);
        transaction.f();

    }
}
