/*
 * Preference screen base that holds its host activity while attached, closes the host's keyboard
 * when its view is destroyed, and passes showError to the host.
 */
package app.base.ui;

import android.content.Context;

import androidx.preference.PreferenceFragmentCompat;

/**
 * Base preference fragment that reports errors through its host activity
 */
public abstract class BaseSupportFragment extends PreferenceFragmentCompat implements BaseView {

    public BaseActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // With a host of another type the field stays null and showError does nothing.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    //region Lifecycle

    @Override
    public void onDestroyView() {
        if (activity != null) {
            activity.hideKeyboard();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        if (activity != null) {
            activity = null;
        }
        super.onDetach();
    }


    @Override
    public void showError(String message) {
        if (activity != null) {
            activity.showError(message);
        }
    }

}
