// Stand-in for AndroidX's Preference: one settings entry (key, title, summary, click listener).
package androidx.preference;

import android.content.Context;

public class Preference {
    /** Click listener (mOnClickListener). */
    public e_2 h;
    /** Key (mKey). */
    public String o_2;
    public CharSequence title;
    public CharSequence summary;

    public Preference(Context context) {
    }

    /** OnPreferenceClickListener */
    public interface e_2 {
        boolean l(Preference preference);
    }

    /** OnPreferenceChangeListener */
    public interface d_2 {
        boolean c(Preference preference, Object newValue);
    }
}
