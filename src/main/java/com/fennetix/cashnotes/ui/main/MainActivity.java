/*
 * Hosts the accounts list and a drawer at the start edge, and routes to the other screens.
 * onCreate sets the layout and wires four controls: the toolbar button opens the drawer, the three
 * drawer entries go through openFromDrawer, and the floating button opens the account editor. On a
 * first start only, it then puts AccountsFragment into main_content. The toolbar, the drawer
 * entries and the back button all act on the same drawer: entries close it before starting their
 * screen, and back closes it instead of leaving while it is open.
 */
package com.fennetix.cashnotes.ui.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.fennetix.cashnotes.R;
import com.fennetix.cashnotes.ui.account_edit.AccountEditorActivity;
import com.fennetix.cashnotes.ui.accounts.AccountsFragment;
import com.fennetix.cashnotes.ui.google_sign_in.FirebaseSignInActivity;
import com.fennetix.cashnotes.ui.settings.SettingsActivity;
import com.fennetix.cashnotes.ui.transactions.search.SearchActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import app.base.ui.BaseActivity;

/**
 * Main screen: the accounts list in its content, a drawer with search, settings and sign-in, and
 * a button that adds an account.
 */
public class MainActivity extends BaseActivity {

    /**
     * drawerLayout and mainNavView are used by the toolbar listener, closeDrawer and
     * onBackPressed, which open, close and test the drawer that holds mainNavView.
     */
    public DrawerLayout drawerLayout;
    public NavigationView mainNavView;
    public Toolbar mainToolbar;
    public FloatingActionButton newAccountFab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks the views up in it.
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);

        setSupportActionBar(mainToolbar);
        // The toolbar's navigation button opens the drawer's navigation view.
        mainToolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        mainToolbar.setNavigationContentDescription(R.string.main_nav_open);
        mainToolbar.setNavigationOnClickListener(v -> drawerLayout.openDrawer(mainNavView));

        findViewById(R.id.nav_search).setOnClickListener(v -> openFromDrawer(SearchActivity.class));
        findViewById(R.id.nav_settings).setOnClickListener(v -> openFromDrawer(SettingsActivity.class));
        findViewById(R.id.nav_sign_in).setOnClickListener(v -> openFromDrawer(FirebaseSignInActivity.class));

        newAccountFab.setOnClickListener(
                v -> startActivity(new Intent(this, AccountEditorActivity.class)));

        // Only on a fresh start; on recreation the manager brings the fragment back itself.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace empties main_content before adding, so the container holds just this one
            // AccountsFragment; no tag is given.
            transaction.replace(R.id.main_content, new AccountsFragment(), null);
            transaction.commit();
        }
    }

    /**
     * Closes the drawer and opens the given screen.
     */
    public void openFromDrawer(Class<?> screen) {
        // Closing first means the drawer is already shut when the user comes back from the started
        // screen.
        closeDrawer();
        startActivity(new Intent(this, screen));
    }

    /**
     * Hides the navigation view (the drawer at the start edge).
     */
    public void closeDrawer() {
        // closeDrawers closes every drawer in the layout, not only mainNavView.
        drawerLayout.closeDrawers();
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first.
        if (drawerLayout.isDrawerOpen(mainNavView)) {
            // The back press is consumed here: the activity stays open and only the drawer closes.
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }
}
