package app.ui.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.fennetix.cashnotes.R;

/**
 * Handles clicks on the about-screen preferences in onPreferenceClick; onPreferenceChange is also
 * implemented but always returns false.
 */
public class SettingsAboutFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener,Preference.OnPreferenceChangeListener {
  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    // Throws instead of inflating with no preference manager yet; the message ties this to running
    // after super.onCreate.
    PreferenceManager preferenceManager = getPreferenceManager();
    if (preferenceManager != null) {
      setPreferenceScreen(preferenceManager.inflateFromResource(getContext(),R.xml.settings_about_layout,getPreferenceScreen()));
    }else {
      throw new RuntimeException("This should be called after super.onCreate.");
    }

    // These keys must match the case labels in onPreferenceClick: renaming one means renaming both.
    Preference preference_rate = findPreference("rate_us");
    Preference preference_dev = findPreference("app_dev");
    Preference preference_privacypolicy = findPreference("privacy_policy");

    preference_rate.setOnPreferenceClickListener(this);
    preference_dev.setOnPreferenceClickListener(this);
    preference_privacypolicy.setOnPreferenceClickListener(this);
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    switch (preference.getKey()) {
      case "app_dev":
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://github.com/app-developer"));
        startActivity(intent);
        return true;

      case "rate_us":
        final String appPackageName = getActivity().getPackageName(); // getPackageName() from Context or Activity object
        // If launching the market: URI raises ActivityNotFoundException, the same package page is
        // tried again as an https link.
        try {
          startActivity(new Intent(Intent.ACTION_VIEW,
                  Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
          startActivity(new Intent(Intent.ACTION_VIEW,
                  Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        return true;

      case "privacy_policy":
        Intent intent2 = new Intent(Intent.ACTION_VIEW);
        intent2.setData(Uri.parse("https://privacy-policy.example/privacy.html"));
        startActivity(intent2);
        return true;
    }

    // Any preference not listed above falls through to false.
    return false;
  }

  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    switch (preference.getKey()) {

    }
    return false;
  }
}
