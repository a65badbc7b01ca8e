/*
 * Dialog fragment base, not abstract, that holds its BaseActivity host between onAttach and
 * onDetach, hides the host's keyboard when its view goes away, and sends showError text to the
 * host.
 */
package app.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Base dialog fragment that reports errors through its host activity
 */
public class BaseDialogFragment extends DialogFragment implements BaseView {

    public BaseActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Any other host type leaves activity null; each later use in this class checks for that.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    //region Lifecycle

    @Override
    public void onViewCreated(View view, Bundle
            savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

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
            // Errors reported after detach are dropped, not queued.
            activity.showError(message);
        }
    }

}
