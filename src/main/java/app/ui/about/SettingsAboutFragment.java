package app.ui.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;

import b.v.f_2;
import b.v.j_2;

import com.fennetix.cashnotes.R;

/**
 * Handles clicks on the about-screen preferences in l; c is also implemented but always returns
 * false.
 */
public class SettingsAboutFragment extends f_2 implements Preference.e_2,Preference.d_2 {
  @Override
  public void f1(Bundle savedInstanceState, String rootKey) {
    // Throws instead of inflating when X is still null; the message ties this to running after
    // super.onCreate.
    j_2 preferenceManager = X;
    if (preferenceManager != null) {
      h1(preferenceManager.c(getContext(),R.xml.settings_about_layout,X.h));
    }else {
      throw new RuntimeException("This should be called after super.onCreate.");
    }

    // These keys must match the case labels in l, so renaming one means renaming both.
    Preference preference_rate = n("rate_us");
    Preference preference_dev = n("app_dev");
    Preference preference_privacypolicy = n("privacy_policy");

    preference_rate.h = this;
    preference_dev.h = this;
    preference_privacypolicy.h = this;
  }

  @Override
  public boolean l(Preference preference) {
    switch (preference.o_2) {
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
  public boolean c(Preference preference, Object newValue) {
    switch (preference.o_2) {

    }
    return false;
  }
}
