// Stand-in for AndroidX's Preference: one settings entry (key, title, summary, click listener).
package androidx.preference;

import android.content.Context;

public class Preference {
    private OnPreferenceClickListener mOnClickListener;
    private String mKey;
    public CharSequence title;
    public CharSequence summary;

    /**
     * The context is dropped; AndroidX's Preference keeps it for getContext.
     */
    public Preference(Context context) {
    }

    public OnPreferenceClickListener getOnPreferenceClickListener() {
        return mOnClickListener;
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener onPreferenceClickListener) {
        mOnClickListener = onPreferenceClickListener;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }
}
