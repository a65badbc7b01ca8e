/*
 * Binds the main screen's drawer, navigation view, toolbar and add-account button into
 * MainActivity's fields with ButterKnife's Utils lookups. Each view is required under its id and
 * type. unbind clears those four fields and the stored activity, and may be called only once per
 * binding.
 */
package com.fennetix.cashnotes.ui.main;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.fennetix.cashnotes.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the binding is active; unbind sets it to null.
     */
    public MainActivity mainActivity;

    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.mainActivity = mainActivity;
        mainActivity.drawerLayout  = Utils.findRequiredViewAsType(view, R.id.main_drawer, "field 'drawerLayout'", DrawerLayout.class);
        mainActivity.mainNavView = Utils.findRequiredViewAsType(view, R.id.main_nav_view, "field 'mainNavView'", NavigationView.class);
        mainActivity.mainToolbar = Utils.findRequiredViewAsType(view, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
        mainActivity.newAccountFab =  Utils.findRequiredViewAsType(view, R.id.add_account_fab, "field 'newAccountFab'", FloatingActionButton.class);
    }

    @Override
    public void unbind()
    {
        MainActivity mainActivity = this.mainActivity;
        // Calling unbind again after a successful unbind throws here.
        if (mainActivity ==  null){
            throw new IllegalStateException("Bindings already cleared.");
        }else {
            // The stored reference is dropped before the activity's fields are cleared, so the
            // next unbind call takes the error branch.
            this.mainActivity = null;
            mainActivity.drawerLayout  = null;
            mainActivity.mainNavView = null;
            mainActivity.mainToolbar = null;
            mainActivity.newAccountFab =  null;
        }
    }
}
