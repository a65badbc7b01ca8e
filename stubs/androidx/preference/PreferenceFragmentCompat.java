// Stand-in for AndroidX's PreferenceFragmentCompat: lists the screen's entries (title and summary).
package androidx.preference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public abstract class PreferenceFragmentCompat extends Fragment {
    private PreferenceManager mPreferenceManager;

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made without a context, unlike AndroidX.
        mPreferenceManager = new PreferenceManager();
        // No caller sets a root key.
        onCreatePreferences(savedInstanceState, null);
    }

    public PreferenceManager getPreferenceManager() {
        return mPreferenceManager;
    }

    public PreferenceScreen getPreferenceScreen() {
        return mPreferenceManager.getPreferenceScreen();
    }

    public void setPreferenceScreen(PreferenceScreen screen) {
        mPreferenceManager.mPreferenceScreen = screen;
    }

    public Preference findPreference(String key) {
        PreferenceScreen screen = getPreferenceScreen();
        return screen != null ? screen.findPreference(key) : null;
    }

    /** One row per entry: its title over its summary; a tap calls the entry's click listener. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // Read once, so a screen set after the view exists never shows; AndroidX rebinds its list
        // on setPreferenceScreen.
        PreferenceScreen screen = getPreferenceScreen();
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
            // Only the listener runs and its result is unused; when it returns false, AndroidX
            // goes on to the entry's fragment or intent.
            row.setOnClickListener(view -> {
                Preference.OnPreferenceClickListener listener = preference.getOnPreferenceClickListener();
                if (listener != null) {
                    listener.onPreferenceClick(preference);
                }
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        return scroll;
    }
}
