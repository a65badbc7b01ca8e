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
     * Set only when attached to a BaseActivity, and cleared again in onDetach.
     */
    public BaseActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof BaseActivity) {
           BaseActivity activity = (BaseActivity) context;
            this.activity = activity;
            // Shares the host's already loaded typeface instead of loading the asset again.
            this.lightTypeface = activity.lightTypeface;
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

    public Component getActivityComponent() {
        // Returns null before attach, after onDetach, or under a host that is not a BaseActivity.
        return activity != null ? activity.activityComponent : null;
    }

    @Override
    public void onDetach() {
        if (activity != null) {
            activity = null;
        }
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Null when a subclass never bound views.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void showError(String message) {
        if (activity != null) {
            // Errors are silently dropped while no BaseActivity host is attached.
            activity.showError(message);
        }
    }

}
