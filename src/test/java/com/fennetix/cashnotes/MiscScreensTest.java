/*
 * Robolectric tests that reach the secondary screens through the main screen's navigation drawer.
 * Before each test one account is seeded, which gets id 1. A test may add dated transactions to
 * it, then opens a screen with fromMain and checks what that screen lists, shows or starts.
 * Settings and about are driven by clicking the row whose title matches a preference key. Sign-in
 * runs through the auth library's sign-in activity, with its result passed back by hand. tearDown
 * settles pending work, signs out and closes the database, so no user or rows carry into the next
 * test.
 */
package com.fennetix.cashnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static com.fennetix.cashnotes.TestSupport.start;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceFragmentCompat;

import com.fennetix.cashnotes.data.db.CashRoomDb;
import com.fennetix.cashnotes.ui.google_sign_in.UserProfileActivity;
import com.fennetix.cashnotes.ui.main.MainActivity;
import com.fennetix.cashnotes.ui.settings.SettingsActivity;
import com.fennetix.cashnotes.ui.settings.about.AboutActivity;
import com.fennetix.cashnotes.ui.settings.export.ExportDataDialogFragment;
import com.fennetix.cashnotes.ui.transactions.search.SearchActivity;
import com.fennetix.cashnotes.ui.transactions.show_transaction.ShowTransactionFragment;
import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;

import app.data.dao.CashAccountDaoImpl;
import app.data.dao.CashAccountInsertCallable;
import app.data.dao.CashTransactionDaoImpl;
import app.data.dao.CashTransactionInsertCallable;
import app.data.db.RoomDbProvider;
import app.model.CashAccount;
import app.model.CashNote;

/** Search, filter, settings, about, export and sign-in, each reached from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MiscScreensTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void addAccount() throws Exception {
        CashRoomDb db = new RoomDbProvider(app).getDatabase();
        new CashAccountInsertCallable((CashAccountDaoImpl) db.accountDao(),
                new CashAccount(0, "Wallet", "", 1, 0, 0L)).call();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.settle();
        FirebaseAuth.getInstance().signOut();
        TestSupport.closeDatabase(app);
    }

    /**
     * The month is zero-based as in GregorianCalendar, so (2024, 2, 5) means 5 March 2024 at noon.
     * Each note is an expense of 100 with the note text "n".
     */
    private void add(String name, int y, int m, int d) throws Exception {
        CashRoomDb db = new RoomDbProvider(app).getDatabase();
        new CashTransactionInsertCallable((CashTransactionDaoImpl) db.cashTransactionDao(),
                new CashNote(0, name, 100, "n", new GregorianCalendar(y, m, d, 12, 0).getTimeInMillis(),
                        true, null, 1)).call();
    }

    private static Activity fromMain(int navId) throws Exception {
        // MainActivity is built directly, without the splash.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The toolbar's navigation button opens the drawer; back closes it and keeps the screen.
        ArrayList<View> navButton = new ArrayList<>();
        // The toolbar's navigation button is found by its content description, not by an id.
        main.mainToolbar.findViewsWithText(navButton, main.mainToolbar.getNavigationContentDescription(),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        navButton.get(0).performClick();
        assertEquals(View.VISIBLE, main.mainNavView.getVisibility());
        // Back must close an open drawer without finishing the screen.
        main.onBackPressed();
        assertEquals(View.GONE, main.mainNavView.getVisibility());
        assertFalse(main.isFinishing());
        navButton.get(0).performClick();
        // Picking an item starts the target screen and closes the drawer; that started intent is
        // then built into the returned activity.
        main.findViewById(navId).performClick();
        assertEquals(View.GONE, main.mainNavView.getVisibility());
        return start(shadowOf(main).getNextStartedActivity());
    }

    /** Taps the settings row showing the entry with this key. */
    private static void clickEntry(Activity activity, String key) {
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getFragmentManager().findFragmentById(R.id.settings_container);
        // The preference's title is the only link between the key and the row on screen.
        String title = fragment.findPreference(key).title.toString();
        // The fragment view's first child holds one row per entry, and each row's first child is
        // its title text.
        ViewGroup rows = (ViewGroup) ((ViewGroup) fragment.getView()).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            if (((TextView) row.getChildAt(0)).getText().toString().equals(title)) {
                row.performClick();
                return;
            }
        }
        // Fails if no row shows that title.
        fail("no row for " + key);
    }

    private static SearchActivity search() throws Exception {
        return (SearchActivity) fromMain(R.id.nav_search);
    }

    @Test
    public void searchListsMatchesThenEmptyView() throws Exception {
        add("Rent", 2024, 2, 5);
        add("Groceries", 2024, 2, 6);
        add("Rental car", 2024, 2, 7);
        SearchActivity screen = search();

        // "Rent" matches "Rent" and "Rental car" but not "Groceries", so two items are listed.
        screen.searchView.setQuery("Rent", false);
        TestSupport.waitUntil(() -> screen.adapter.getItemCount() == 2);
        assertEquals(View.VISIBLE, screen.searchResultRecyclerView.getVisibility());
        assertEquals(View.GONE, screen.searchEmptyView.getVisibility());
        assertEquals(2, screen.searchResultRecyclerView.getChildCount());

        // When nothing matches, the empty view is shown and the list hidden.
        screen.searchView.setQuery("Coffee", false);
        TestSupport.waitUntil(() -> screen.searchEmptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, screen.adapter.getItemCount());
        assertEquals(View.GONE, screen.searchResultRecyclerView.getVisibility());
    }

    @Test
    public void tappedResultIsShown() throws Exception {
        add("Rent", 2024, 2, 5);
        SearchActivity screen = search();
        screen.searchView.setQuery("Rent", true);
        TestSupport.waitUntil(() -> screen.searchResultRecyclerView.getChildCount() == 1);

        // The tap opens ShowTransactionFragment under the tag "show_transaction", and
        // executePendingTransactions commits it at once so it can be found.
        screen.searchResultRecyclerView.getChildAt(0).performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        ShowTransactionFragment shown =
                (ShowTransactionFragment) screen.getSupportFragmentManager().findFragmentByTag("show_transaction");
        assertEquals("Rent", shown.descriptionText.getText().toString());
        // The account name arrives from an asynchronous load, so the test waits for it.
        TestSupport.waitUntil(() -> "Wallet".contentEquals(shown.transactionSourceText.getText()));
        assertTrue(shown.getDialog().isShowing());
    }

    @Test
    public void filterKeepsOnlyPickedMonthAndDay() throws Exception {
        add("March fifth", 2024, 2, 5);
        add("March sixth", 2024, 2, 6);
        add("April fifth", 2024, 3, 5);
        SearchActivity screen = search();

        // Clicks list position 2; the expected result shows that this is March. Day 5 is then
        // typed.
        screen.filterMonthList.performItemClick(screen.filterMonthList.getChildAt(2), 2, 2);
        screen.filterDayText.setText("5");
        screen.filterButton.performClick();
        TestSupport.waitUntil(() -> screen.adapter.getItemCount() > 0);

        assertEquals(2, screen.monthsAdapter.selectedIndex);
        // Only "March fifth" is left: "March sixth" fails on the day and "April fifth" fails on
        // the month.
        assertEquals(1, screen.adapter.getItemCount());
        assertEquals("March fifth", screen.adapter.items.get(0).name);
    }

    @Test
    public void filterWithoutDayListsEverything() throws Exception {
        add("March fifth", 2024, 2, 5);
        add("April fifth", 2024, 3, 5);
        SearchActivity screen = search();

        screen.filterMonthList.performItemClick(screen.filterMonthList.getChildAt(2), 2, 2);
        // With the day field left empty, the month pick does not narrow the list, and both rows
        // come back.
        screen.filterButton.performClick();
        TestSupport.waitUntil(() -> screen.adapter.getItemCount() == 2);
    }

    @Test
    public void settingsEntriesOpenExportAndAbout() throws Exception {
        SettingsActivity settings = (SettingsActivity) fromMain(R.id.nav_settings);

        clickEntry(settings, "export_data");
        settings.getSupportFragmentManager().executePendingTransactions();
        // The export entry shows ExportDataDialogFragment under the tag "export".
        ExportDataDialogFragment export =
                (ExportDataDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("export");
        assertTrue(export.getDialog().isShowing());

        clickEntry(settings, "about");
        assertEquals(AboutActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    private Activity about() throws Exception {
        Activity settings = fromMain(R.id.nav_settings);
        clickEntry(settings, "about");
        return start(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void aboutLinksStartViewIntents() throws Exception {
        Activity about = about();
        // Pairs each about entry's key with the address its view intent must carry; rate_us uses
        // the market scheme with the app's package id.
        String[][] links = {
                {"rate_us", "market://details?id=" + app.getPackageName()},
                {"app_dev", "https://github.com/app-developer"},
                {"privacy_policy", "https://privacy-policy.example/privacy.html"}};
        for (String[] link : links) {
            clickEntry(about, link[0]);
            Intent intent = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse(link[1]), intent.getData());
        }
    }

    @Test
    public void rateUsFallsBackToWebStoreWithoutMarketApp() throws Exception {
        Activity about = about();
        // A browser is registered only for the web store address, and activity checks are turned
        // on. The market intent, which nothing resolves, therefore fails, and the entry falls back
        // to the web address.
        String web = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        clickEntry(about, "rate_us");
        assertEquals(Uri.parse(web), shadowOf(about).getNextStartedActivity().getData());
    }

    private static void pick(ExportDataDialogFragment export, boolean start, int y, int m, int d) {
        // Opens the start or end date picker, sets a zero-based month and confirms. The looper is
        // then idled so the choice reaches the fragment.
        export.pickDate(start);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(y, m, d);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exportWritesTransactionsBetweenDates() throws Exception {
        // The dates are 29 Feb, 1 Mar, 31 Mar and 1 Apr 2024, one on each side of the March range
        // and one on each end of it.
        add("Before", 2024, 1, 29);
        add("First", 2024, 2, 1);
        add("Last", 2024, 2, 31);
        add("After", 2024, 3, 1);
        SettingsActivity settings = (SettingsActivity) fromMain(R.id.nav_settings);
        clickEntry(settings, "export_data");
        settings.getSupportFragmentManager().executePendingTransactions();
        ExportDataDialogFragment export =
                (ExportDataDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("export");
        // Waits until the fragment has loaded all four rows before picking dates.
        TestSupport.waitUntil(() -> export.transactions.size() == 4);

        // The range is 1 to 31 March with both ends included, so "First" and "Last" are written
        // while "Before" and "After" are left out.
        pick(export, true, 2024, 2, 1);
        pick(export, false, 2024, 2, 31);
        export.getView().findViewById(R.id.export_data_button).performClick();

        // The file goes to the external files directory when one exists, and to the internal files
        // directory otherwise.
        File dir = app.getExternalFilesDir(null) != null ? app.getExternalFilesDir(null) : app.getFilesDir();
        // A header line comes first, then one line per row: name, balance, "Expense", the date as
        // day, short month and year, and the note.
        assertEquals(Arrays.asList("Name,Balance,Type,Date,Notes",
                        "First,100,Expense,01 Mar 2024,n", "Last,100,Expense,31 Mar 2024,n"),
                Files.readAllLines(new File(dir, ExportDataDialogFragment.FILE_NAME).toPath()));
    }

    @Test
    public void signInShowsProfileAndSignsOut() throws Exception {
        Activity signIn = fromMain(R.id.nav_sign_in);
        // The sign-in screen starts the auth activity for a result, and that activity is built
        // from the recorded request.
        ShadowActivity.IntentForResult request = shadowOf(signIn).getNextStartedActivityForResult();
        KickoffActivity kickoff = (KickoffActivity) start(request.intent);
        kickoff.nameField.setText("Ada Lovelace");
        kickoff.emailField.setText("ada@example.com");
        kickoff.signInButton.performClick();
        // The auth activity's result code and data are delivered back by hand, as Android would on
        // return.
        shadowOf(signIn).receiveResult(request.intent, shadowOf(kickoff).getResultCode(),
                shadowOf(kickoff).getResultIntent());

        // A successful sign-in finishes the sign-in screen and starts the profile screen.
        assertTrue(signIn.isFinishing());
        UserProfileActivity profile = (UserProfileActivity) start(shadowOf(signIn).getNextStartedActivity());
        // The profile shows the name and email typed into the auth activity.
        assertEquals("Ada Lovelace", profile.userProfileName.getText().toString());
        assertEquals("ada@example.com", profile.userProfileEmail.getText().toString());

        // Signing out clears the current user and closes the profile.
        profile.userProfileSignOut.performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void cancelledSignInStaysOnSignInScreen() throws Exception {
        Activity signIn = fromMain(R.id.nav_sign_in);
        ShadowActivity.IntentForResult request = shadowOf(signIn).getNextStartedActivityForResult();
        KickoffActivity kickoff = (KickoffActivity) start(request.intent);
        // Back cancels the auth activity, so the result delivered below is a cancellation.
        kickoff.onBackPressed();
        shadowOf(signIn).receiveResult(request.intent, shadowOf(kickoff).getResultCode(),
                shadowOf(kickoff).getResultIntent());

        // A cancelled sign-in leaves the sign-in screen open.
        assertFalse(signIn.isFinishing());
        // The last screen started is still the sign-in stand-in: no profile opened.
        assertEquals(KickoffActivity.class.getName(),
                shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
    }
}
