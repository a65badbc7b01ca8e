package app.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Base bottom sheet that reports errors through its host activity
 */
public abstract class BaseBottomSheetFragment extends e.f.a.c.r.d_2 implements BaseView {

    /**
     * Stays null when the host is not a BaseActivity. In that case errors and keyboard hiding do
     * nothing.
     */
    public BaseActivity activity;

    @Override
    public void m0(Context context) {
        super.m0(context);

        // The host is kept only when it is a BaseActivity.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    //region Lifecycle

    @Override
    public void J0(View view, Bundle
            savedInstanceState) {
    }

    @Override
    public void p0(Bundle savedInstanceState) {
        super.p0(savedInstanceState);
    }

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
            // The host is dropped so the sheet does not keep the activity after detaching.
            activity = null;
        }
        super.v0();
    }


    @Override
    public void showError(String message) {
        // Errors are silently dropped while no BaseActivity host is attached.
        if (activity != null) {
            activity.showError(message);
        }
    }

}
