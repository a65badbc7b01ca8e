/*
 * Shared activity behavior: onCreate fills the typeface and component fields that attached
 * fragments read, showError and showToast display short toasts, and hideKeyboard runs in onStop
 * and onDestroy. Subclasses must call super.onCreate before touching those fields, which stay null
 * until it runs.
 */
package app.base.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import com.fennetix.cashnotes.MyApp;

import app.di.component.AppComponent;
import app.di.component.Component;
import app.di.component.ComponentImpl;
import app.di.module.ActivityModule;
import app.core.util.ReactiveUtils;

import es.dmoule.toasty.Toasty;

/**
 * Base activity for every screen. It loads the shared typefaces and builds the DI component that
 * fragments reach through getActivityComponent.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Unbound in onDestroy when non-null.
     */
    public Unbinder unbinder;
    /**
     * BaseFragment.onAttach copies this into each fragment attached to this activity.
     */
    public Typeface lightTypeface;
    public Typeface regularTypeface;
    /**
     * BaseFragment.getActivityComponent returns this to attached fragments.
     */
    public Component activityComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The typefaces are built from the asset fonts again on every onCreate, including each
        // recreation of the activity.
        regularTypeface = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        lightTypeface = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");

        // Builds the activity component from this activity's module and the application component
        ActivityModule activityModule = new ActivityModule(this);
        AppComponent appComponent = ((MyApp) getApplication()).appComponent;
        ReactiveUtils.requireSet(activityModule, ActivityModule.class);
        ReactiveUtils.requireSet(appComponent, AppComponent.class);
        activityComponent = new ComponentImpl(activityModule, appComponent, null);
    }

    @Override
    public void showError(String message) {
        // A null message is replaced with "Error"; an empty string is shown as it is.
        Toasty.error(this, message != null ? message : "Error", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onDestroy() {
        hideKeyboard();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        // Closing the keyboard on stop keeps it from staying open once this screen is no longer
        // visible.
        hideKeyboard();
        super.onStop();
    }

    public void hideKeyboard() {
        // The focused view supplies the window token the input manager needs; with no focused view
        // the method does nothing, even if a keyboard is showing.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Makes the toolbar the action bar, with an up button that goes back.
     */
    public void setUpToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public void showToast(String message) {
        Toasty.normal(this, message, Toast.LENGTH_SHORT).show();
    }
}
