// Stand-in for AndroidX's PreferenceScreen: the entries of one settings screen, in order.
package androidx.preference;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PreferenceScreen extends Preference {
    private final List<Preference> preferences = new ArrayList<>();

    public PreferenceScreen(Context context) {
        super(context);
    }

    public boolean addPreference(Preference preference) {
        return preferences.add(preference);
    }

    public int getPreferenceCount() {
        return preferences.size();
    }

    public Preference getPreference(int index) {
        return preferences.get(index);
    }

    /** Null when no entry has the key. */
    public Preference findPreference(CharSequence key) {
        // Direct entries only; AndroidX's search also walks nested groups.
        for (Preference preference : preferences) {
            if (key.equals(preference.getKey())) {
                return preference;
            }
        }
        return null;
    }
}
