// Stand-in for AndroidX's PreferenceFragmentCompat: lists the screen's entries (title and summary).
package b.v;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

public abstract class f_2 extends Fragment {
    /** The preference manager (mPreferenceManager). */
    public j_2 X;

    /** onCreatePreferences */
    public abstract void f1(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        X = new j_2();
        // No caller sets a root key.
        f1(savedInstanceState, null);
    }

    /** setPreferenceScreen */
    public void h1(PreferenceScreen screen) {
        X.h = screen;
    }

    /** findPreference */
    public Preference n(String key) {
        return X.h != null ? X.h.findPreference(key) : null;
    }

    /** One row per entry: its title over its summary; a tap calls the entry's click listener. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        PreferenceScreen screen = X.h;
        int count = screen != null ? screen.getPreferenceCount() : 0;
        for (int index = 0; index < count; index++) {
            Preference preference = screen.getPreference(index);
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            TextView titleView = new TextView(getContext());
            titleView.setTextAppearance(android.R.style.TextAppearance_Medium);
            titleView.setText(preference.title);
            row.addView(titleView);
            if (preference.summary != null) {
                TextView summaryView = new TextView(getContext());
                summaryView.setText(preference.summary);
                row.addView(summaryView);
            }
            row.setOnClickListener(view -> {
                if (preference.h != null) {
                    preference.h.l(preference);
                }
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        return scroll;
    }
}
