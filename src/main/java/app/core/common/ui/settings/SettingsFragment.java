package app.core.common.ui.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;

import b.v.j_2;

import com.fennetix.cashnotes.R;
import com.fennetix.cashnotes.ui.settings.about.AboutActivity;
import com.fennetix.cashnotes.ui.settings.export.ExportDataDialogFragment;

import app.base.ui.BaseActivity;
import app.base.ui.BaseSupportFragment;

/**
 * The settings entries: export opens the export dialog, about opens AboutActivity.
 */
public class SettingsFragment extends BaseSupportFragment implements Preference.e_2 {

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void f1(Bundle savedInstanceState, String rootKey) {
        j_2 preferenceManager = X;
        h1(preferenceManager.c(getContext(), R.xml.settings_layout, X.h));

        // The keys are those of R.xml.settings_layout and the case labels in l.
        n("export_data").h = this;
        n("about").h = this;
    }

    @Override
    public boolean l(Preference preference) {
        switch (preference.o_2) {
            case "export_data":
                new ExportDataDialogFragment().show(((BaseActivity) getActivity()).getSupportFragmentManager(), "export");
                return true;
            case "about":
                startActivity(new Intent(getActivity(), AboutActivity.class));
                return true;
        }
        return false;
    }
}
