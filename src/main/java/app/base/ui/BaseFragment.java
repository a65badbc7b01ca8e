package app.base.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import app.di.component.Component;

/**
 * Base fragment that reports errors through its host activity
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    public Unbinder unbinder;
    public Typeface lightTypeface;
    /**
     * Set only when attached to a BaseActivity, and cleared again in v0.
     */
    public BaseActivity activity;

    @Override
    public void m0(Context context) {
        super.m0(context);

        if (context instanceof BaseActivity) {
           BaseActivity activity = (BaseActivity) context;
            this.activity = activity;
            // Shares the host's already loaded typeface instead of loading the asset again.
            this.lightTypeface = activity.lightTypeface;
            Typeface regularTypeface = activity.regularTypeface;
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

    public Component getActivityComponent() {
        // Returns null before attach, after v0, or under a host that is not a BaseActivity.
        return activity != null ? activity.activityComponent : null;
    }

    @Override
    public void v0() {
        if (activity != null) {
            activity = null;
        }
        F = true;
    }

    @Override
    public void t0() {
        // Null when a subclass never bound views.
        if (unbinder != null) {
            unbinder.unbind();
        }
        F = true;
    }

    @Override
    public void showError(String message) {
        if (activity != null) {
            // Errors are silently dropped while no BaseActivity host is attached.
            activity.showError(message);
        }
    }

}
