/*
 * Robolectric tests that drive the accounts screens through the running app. Rows are seeded
 * straight through the DAO insert callables, and the app is launched from its splash. Each test
 * then clicks views and waits for the asynchronous loads to appear before asserting. Helpers chain
 * screens by taking the intent an activity started and building the next activity from it.
 * tearDown lets pending work finish before closing the database, and the tests assume each one
 * starts with no rows.
 */
package com.fennetix.cashnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.fennetix.cashnotes.TestSupport.start;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.color.ColorChooserDialog;
import com.fennetix.cashnotes.data.db.CashRoomDb;
import com.fennetix.cashnotes.ui.account_edit.AccountEditorActivity;
import com.fennetix.cashnotes.ui.main.MainActivity;
import com.fennetix.cashnotes.ui.splash.SplashScreenActivity;
import com.fennetix.cashnotes.ui.transactions.TransactionsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

import app.data.dao.CashAccountDaoImpl;
import app.data.dao.CashAccountInsertCallable;
import app.data.dao.CashTransactionDaoImpl;
import app.data.dao.CashTransactionInsertCallable;
import app.model.CashAccount;
import app.model.CashNote;

/** Start, the accounts list with its totals, and adding, editing, deleting and opening accounts. */
@RunWith(RobolectricTestRunner.class)
public class AccountsScreensTest {

    /**
     * The application object, cast to MyApp to reach the repository's database.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        // Pending work is allowed to finish before the database is closed, not after.
        TestSupport.settle();
        TestSupport.closeDatabase(app);
    }

    private CashRoomDb db() {
        return ((MyApp) app).appComponent.getRepository().getDatabase();
    }

    /**
     * Inserts an account whose description is the name plus " notes", with type 0 and createdAt 0.
     * The tests pass ids 1 and 2 for the first and second account inserted.
     */
    private void account(String name) throws Exception {
        new CashAccountInsertCallable((CashAccountDaoImpl) db().accountDao(),
                new CashAccount(0, name, name + " notes", 0, 0xFF000000, 0L)).call();
    }

    /**
     * Inserts a transaction named "t" with no note, no category and date 0. amount is always
     * positive, and expense decides whether the totals add or subtract it.
     */
    private void note(int accountId, int amount, boolean expense) throws Exception {
        new CashTransactionInsertCallable((CashTransactionDaoImpl) db().cashTransactionDao(),
                new CashNote(0, "t", amount, null, 0L, expense, null, accountId)).call();
    }

    /** The next activity the given one starts, built from its intent. */
    private static Activity next(Activity from) throws Exception {
        // A one-element array lets the lambda store the intent it finds, and waitUntil repeats the
        // check until an activity start has been recorded.
        Intent[] started = new Intent[1];
        TestSupport.waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The next screen is created from the recorded intent, so it receives the same extras the
        // app put in.
        return start(started[0]);
    }

    /** Launches the app from its splash and returns the main screen once it has loaded. */
    private static MainActivity startApp() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        MainActivity main = (MainActivity) next(splash);
        // startApp fails unless the splash has finished itself after handing over.
        assertTrue(splash.isFinishing());
        // The accounts count text is filled only when the first load has finished, so waiting on
        // it means the screen is ready.
        TestSupport.waitUntil(() -> text(main, R.id.accounts_count_value_text).length() > 0);
        return main;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.accounts_recycler_view);
    }

    private static void waitForRow(MainActivity main, int row, String name) throws Exception {
        // Waits until the list has laid out at least row + 1 children and that row shows name,
        // since rows arrive only after an asynchronous load.
        TestSupport.waitUntil(() -> list(main).getChildCount() > row
                && name.equals(text(list(main).getChildAt(row), R.id.account_name_text)));
    }

    /** Opens the row's popup menu and clicks one of its items. */
    private static void menu(MainActivity main, int row, int itemId) {
        list(main).getChildAt(row).findViewById(R.id.account_menu_button).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's click listener is called through its shadow with the chosen item, instead of
        // clicking a rendered menu entry.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    /** Types name and description, saves, and waits for the editor to close. */
    private static void save(Activity editor, String name, String description) throws Exception {
        ((EditText) editor.findViewById(R.id.account_name_field)).setText(name);
        ((EditText) editor.findViewById(R.id.account_desc_field)).setText(description);
        editor.findViewById(R.id.account_save_fab).performClick();
        // The editor finishes only once the save has gone through, so the caller can look for the
        // changed row afterwards.
        TestSupport.waitUntil(editor::isFinishing);
    }

    @Test
    public void splashOpensMainScreenAndBackFinishesIt() throws Exception {
        startApp();
        // startApp already checks the splash's handover, so a second splash is built only to check
        // that back finishes it before its own handover.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertFalse(splash.isFinishing());
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noAccountsShowsEmptyView() throws Exception {
        MainActivity main = startApp();
        // With no rows, the empty view replaces the list and both totals read "0".
        assertEquals(View.VISIBLE, main.findViewById(R.id.accounts_empty_view_layout).getVisibility());
        assertEquals(View.GONE, list(main).getVisibility());
        assertEquals("0", text(main, R.id.accounts_count_value_text));
        assertEquals("0", text(main, R.id.total_balance_value_text));
    }

    @Test
    public void addedAccountIsListed() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.add_account_fab).performClick();
        Activity editor = next(main);
        editor.findViewById(R.id.account_color_picker).performClick();
        ((ColorChooserDialog) ShadowDialog.getLatestDialog()).select(ColorChooserDialog.COLORS[3]);
        save(editor, "Wallet", "cash");

        waitForRow(main, 0, "Wallet");
        View row = list(main).getChildAt(0);
        assertEquals("cash", text(row, R.id.account_description_text));
        assertEquals(ColorChooserDialog.COLORS[3],
                ((ColorDrawable) row.findViewById(R.id.account_color_view).getBackground()).getColor());
        assertEquals(View.GONE, main.findViewById(R.id.accounts_empty_view_layout).getVisibility());
        assertEquals("1", text(main, R.id.accounts_count_value_text));
    }

    @Test
    public void editedAccountIsListed() throws Exception {
        account("Wallet");
        MainActivity main = startApp();
        waitForRow(main, 0, "Wallet");
        menu(main, 0, R.id.action_edit_account);
        Activity editor = next(main);
        // The editor loads the account asynchronously, so the test waits for the name field before
        // checking the description that account() seeded.
        TestSupport.waitUntil(() -> text(editor, R.id.account_name_field).equals("Wallet"));
        assertEquals("Wallet notes", text(editor, R.id.account_desc_field));
        save(editor, "Purse", "coins");

        waitForRow(main, 0, "Purse");
        assertEquals("coins", text(list(main).getChildAt(0), R.id.account_description_text));
        // Saving an edit updates the existing row rather than adding a second one.
        assertEquals(1, list(main).getChildCount());
    }

    @Test
    public void deletedAccountTakesItsTransactions() throws Exception {
        account("Wallet");
        account("Bank");
        // Wallet (id 1) ends up at -30, and Bank (id 2) has +500 and -20. Deleting Bank should
        // leave one transaction and a total of -30.
        note(1, 30, true);
        note(2, 500, false);
        note(2, 20, true);
        MainActivity main = startApp();
        waitForRow(main, 1, "Bank");
        menu(main, 1, R.id.action_delete_account);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        // Waits on both the transaction count and the row count, because the totals and the list
        // update separately.
        TestSupport.waitUntil(() -> text(main, R.id.transactions_count_value_text).equals("1")
                && list(main).getChildCount() == 1);
        assertEquals(1, list(main).getChildCount());
        assertEquals("Wallet", text(list(main).getChildAt(0), R.id.account_name_text));
        assertEquals("1", text(main, R.id.accounts_count_value_text));
        assertEquals("-30", text(main, R.id.total_balance_value_text));
        // Reads the table directly to prove the cascade removed Bank's two transactions rather
        // than only hiding them.
        List<CashNote> left = ((CashTransactionDaoImpl) db().cashTransactionDao())
                .getAllTransactions().blockingFirst();
        assertEquals(1, left.size());
        assertEquals(1, left.get(0).accountId);
    }

    @Test
    public void totalsCoverAllAccounts() throws Exception {
        account("Wallet");
        account("Bank");
        // Worked totals: Wallet is 100 - 40 = 60 and Bank is 70 - 250 = -180, so the overall total
        // is 60 - 180 = -120.
        note(1, 100, false);
        note(1, 40, true);
        note(2, 250, true);
        note(2, 70, false);
        MainActivity main = startApp();
        assertEquals("-120", text(main, R.id.total_balance_value_text));
        assertEquals("2", text(main, R.id.accounts_count_value_text));
        assertEquals("4", text(main, R.id.transactions_count_value_text));
    }

    @Test
    public void rowTapOpensItsTransactions() throws Exception {
        account("Wallet");
        account("Bank");
        MainActivity main = startApp();
        waitForRow(main, 1, "Bank");
        list(main).getChildAt(1).performClick();
        // Tapping a row starts TransactionsActivity with that row's account id. Bank was inserted
        // second, so it has id 2, and the default of 0 would reveal a missing extra.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TransactionsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra(TransactionsActivity.EXTRA_ACCOUNT_ID, 0));
    }
}
