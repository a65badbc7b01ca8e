/*
 * Shows the splash layout, takes a refresh presenter from the activity's injection component and,
 * when the view's refresh callback runs, opens the main screen and closes the splash. The
 * presenter is set and attached in onCreate, asked to schedule a refresh on every onResume and
 * detached in onDestroy, so onResume relies on onCreate having run.
 */
package com.fennetix.cashnotes.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import com.fennetix.cashnotes.R;
import com.fennetix.cashnotes.ui.main.MainActivity;

import app.di.component.ComponentImpl;
import app.base.ui.BaseActivity;
import app.ui.refresh.RefreshPresenter;
import app.ui.refresh.RefreshView;

public class SplashScreenActivity extends BaseActivity implements RefreshView{

    public RefreshPresenter<RefreshView> presenter;
    public final BackPressHandler backPressHandler = new BackPressHandler();

    @Override
    public void onBackPressed() {
        backPressHandler.handleBackPress();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // The presenter comes from the activity's injection component
        presenter = ((ComponentImpl) activityComponent).splashPresenterProvider.get();
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        // Detaching before super.onDestroy drops the presenter's link to this view before
        // teardown.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        presenter.scheduleRefresh();
        super.onResume();
    }


    @Override
    public void refresh() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so going back from the main screen
        // does not return here.
        finish();
    }

    /**
     * Back on the splash leaves the app: the activity finishes.
     */
    public class BackPressHandler {
        public void handleBackPress() {
            finish();
        }
    }

}
