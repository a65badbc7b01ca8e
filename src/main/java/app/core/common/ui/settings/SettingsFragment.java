/*
 * Shows the settings screen from R.xml.settings_layout and reacts to taps on two of its entries.
 * onCreatePreferences inflates the screen and registers this fragment as the click listener for
 * both keys; onPreferenceClick then switches on the key of the tapped entry.
 */
package app.core.common.ui.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;

import com.fennetix.cashnotes.R;
import com.fennetix.cashnotes.ui.settings.about.AboutActivity;
import com.fennetix.cashnotes.ui.settings.export.ExportDataDialogFragment;

import app.base.ui.BaseActivity;
import app.base.ui.BaseSupportFragment;

/**
 * The settings entries: export opens the export dialog, about opens AboutActivity.
 */
public class SettingsFragment extends BaseSupportFragment implements Preference.OnPreferenceClickListener {

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferenceScreen(getPreferenceManager().inflateFromResource(getContext(), R.xml.settings_layout, getPreferenceScreen()));

        // The keys are those of R.xml.settings_layout and the case labels in onPreferenceClick.
        findPreference("export_data").setOnPreferenceClickListener(this);
        findPreference("about").setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Returning true tells the preference framework the tap was handled; any other key falls
        // through to false.
        switch (preference.getKey()) {
            case "export_data":
                // The host activity must be a BaseActivity, because the dialog is shown on its
                // support fragment manager under the tag "export".
                new ExportDataDialogFragment().show(((BaseActivity) getActivity()).getSupportFragmentManager(), "export");
                return true;
            case "about":
                startActivity(new Intent(getActivity(), AboutActivity.class));
                return true;
        }
        return false;
    }
}
