/*
 * Wraps one SharedPreferences file, opened by name in private mode. It offers typed reads and a
 * generic put that picks the editor call from the value's runtime type. The preferences field is
 * static, so each new store replaces the file that every instance reads and writes.
 */
package app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.converter.CategoryConverter;

public class PreferenceStore implements PreferenceSource {
    public static SharedPreferences preferences;

    public PreferenceStore(Context context, String preferenceName) {
        preferences = context.getSharedPreferences(preferenceName, 0);
    }
    public boolean getBoolean(String key) {
        Object stored = preferences.getAll().get(key);
        // The stored type is checked first, so a key holding a non-Boolean value returns false
        // instead of making getBoolean throw ClassCastException.
        return stored instanceof Boolean && preferences.getBoolean(key, false);
    }
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
    public <T> void put(String key, T value) {
        if (CategoryConverter.isEmpty(key)) {
            throw new NullPointerException("Key must not be null! (key = " + key + "), (value = " + value + ")");
        }
        SharedPreferences.Editor edit = preferences.edit();
        // A null value, or one rejected by CategoryConverter.isEmpty, removes the key rather than
        // storing it.
        if (value == null || CategoryConverter.isEmpty(value.toString())) {
            preferences.edit().remove(key).apply();
            return;
        }
        // Types with no dedicated editor method fall back to toString; for example, a Double 1.5
        // is stored as the string "1.5".
        if (value instanceof String) {
            edit.putString(key, (String) value);
        } else if (value instanceof Integer) {
            edit.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Long) {
            edit.putLong(key, ((Long) value).longValue());
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Float) {
            edit.putFloat(key, ((Float) value).floatValue());
        } else {
            edit.putString(key, value.toString());
        }
        edit.apply();
    }
}
