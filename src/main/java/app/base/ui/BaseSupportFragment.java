package app.base.ui;

import android.content.Context;

/**
 * Base preference fragment that reports errors through its host activity
 */
public abstract class BaseSupportFragment extends b.v.f_2 implements BaseView {

    /**
     * Stays null when the host is not a BaseActivity. In that case errors and keyboard hiding do
     * nothing.
     */
    public BaseActivity activity;

    @Override
    public void m0(Context context) {
        super.m0(context);

        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    //region Lifecycle

    @Override
    public void t0() {
        if (activity != null) {
            activity.hideKeyboard();
        }
        this.F = true;
    }

    @Override
    public void v0() {
        if (activity != null) {
            // The host is dropped so the fragment does not keep the activity after detaching.
            activity = null;
        }
        F = true;
    }


    @Override
    public void showError(String message) {
        if (activity != null) {
            activity.showError(message);
        }
    }

}
