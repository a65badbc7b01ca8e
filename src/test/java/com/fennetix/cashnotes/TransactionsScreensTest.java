/*
 * Drives an account's transaction screens end to end through their real activities, dialogs and
 * database. Before each test one account, Wallet, is inserted straight through an insert callable;
 * tests then seed transactions the same way, open MainActivity, tap the account row and start the
 * activity that tap requested, since Robolectric only records started intents. Queries finish on
 * RxJava threads, so every check that depends on loaded data waits through TestSupport.waitUntil.
 * tearDown lets late work settle and deletes the database, so each test begins with only the
 * Wallet account.
 */
package com.fennetix.cashnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.fennetix.cashnotes.TestSupport.start;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fennetix.cashnotes.data.db.CashRoomDb;
import com.fennetix.cashnotes.ui.main.MainActivity;
import com.fennetix.cashnotes.ui.transaction_edit.TransactionEditorActivity;
import com.fennetix.cashnotes.ui.transactions.TransactionsActivity;
import com.fennetix.cashnotes.ui.transactions.show_transaction.ShowTransactionFragment;
import com.fenrotra.calcdialog.CalcEraseButton;
import com.google.android.material.appbar.AppBarLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.GregorianCalendar;

import app.data.dao.CashAccountDaoImpl;
import app.data.dao.CashAccountInsertCallable;
import app.data.dao.CashTransactionDaoImpl;
import app.data.dao.CashTransactionInsertCallable;
import app.model.CashAccount;
import app.model.CashNote;
import app.model.Category;
import app.ui.transactionedit.AppBarOffsetListener;
import app.ui.res.CalcDialog;

/** An account's transactions: list, add, show and edit, delete, and the amount calculator. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsScreensTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The app's own database, taken from its component graph, so rows inserted here are the ones
     * the screens query.
     */
    private CashRoomDb db;

    @Before
    public void addAccount() throws Exception {
        db = ((MyApp) app).appComponent.getRepository().getDatabase();
        // call() runs the insert on the test thread, so the account exists before any screen
        // opens; add() gives every transaction account id 1, which holds because the database is
        // deleted after each test and this is its first account.
        new CashAccountInsertCallable((CashAccountDaoImpl) db.accountDao(),
                new CashAccount(0, "Wallet", "", 1, 0, 0L)).call();
    }

    @After
    public void tearDown() throws Exception {
        // Settling first lets background queries end before the database they use is closed and
        // deleted.
        TestSupport.settle();
        TestSupport.closeDatabase(app);
    }

    private void add(String name, int amount, boolean expense) throws Exception {
        // Month 2 is March, since Calendar months count from 0, which is why the sheet shows 05
        // Mar 2024; every seeded row uses the House category with the ctg_home icon.
        new CashTransactionInsertCallable((CashTransactionDaoImpl) db.cashTransactionDao(),
                new CashNote(0, name, amount, "note " + name,
                        new GregorianCalendar(2024, 2, 5, 12, 0).getTimeInMillis(), expense,
                        new Category("House", R.drawable.ctg_home, 0), 1)).call();
    }

    /** Taps the account row on the main screen and waits for its list and name. */
    private static TransactionsActivity openAccount() throws Exception {
        // The account list loads on a background thread, so the row is waited for before it is
        // tapped; the tap only records an intent, which start() then turns into a running
        // activity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView accounts = main.findViewById(R.id.accounts_recycler_view);
        TestSupport.waitUntil(() -> accounts.getChildCount() == 1);
        accounts.getChildAt(0).performClick();
        TransactionsActivity screen = (TransactionsActivity) start(shadowOf(main).getNextStartedActivity());
        // Toolbar title and balance are filled in asynchronously; waiting for both means the
        // totals are ready to assert.
        TestSupport.waitUntil(() -> "Wallet".contentEquals(screen.transactionsToolbar.getTitle())
                && screen.accountBalanceValueText.getText().length() > 0);
        return screen;
    }

    private static String rowText(TransactionsActivity screen, int row, int id) {
        // Row indexes are child indexes, which match list positions here because these lists hold
        // at most two rows.
        return ((TextView) screen.transactionsRecyclerView.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static void assertTotals(TransactionsActivity screen, String balance, String incomes, String expenses) {
        assertEquals(balance, screen.accountBalanceValueText.getText().toString());
        assertEquals(incomes, screen.accountIncomeValueText.getText().toString());
        assertEquals(expenses, screen.accountExpenseValueText.getText().toString());
    }

    private static int icon(ImageView view) {
        // Icons are compared by the drawable resource they were created from, not by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static CalcDialog calculator(TransactionEditorActivity editor) {
        // Tapping the amount field opens the calculator dialog, found as the latest dialog shown.
        editor.transactionBalanceField.performClick();
        return (CalcDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(CalcDialog calc, int... ids) {
        for (int id : ids) {
            calc.findViewById(id).performClick();
        }
    }

    private static String display(CalcDialog calc) {
        return ((TextView) calc.findViewById(R.id.calc_display_text)).getText().toString();
    }

    /**
     * Seeds one expense, opens the account and follows its add button into a new editor.
     */
    private TransactionEditorActivity newEditor() throws Exception {
        add("Rent", 100, true);
        TransactionsActivity screen = openAccount();
        screen.addTransactionFab.performClick();
        return (TransactionEditorActivity) start(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void addedIncomeShowsInListWithTotals() throws Exception {
        add("Rent", 100, true);
        TransactionsActivity screen = openAccount();
        // With only a 100 expense the balance is -100.
        assertTotals(screen, "-100", "0", "100");
        screen.addTransactionFab.performClick();
        TransactionEditorActivity editor =
                (TransactionEditorActivity) start(shadowOf(screen).getNextStartedActivity());

        editor.transactionDescriptionField.setText("Salary");
        CalcDialog calc = calculator(editor);
        // 4, 0, times, 5 evaluates to 200 on equals; OK then closes the dialog and copies the
        // result into the amount field.
        press(calc, R.id.calc_btn_4, R.id.calc_btn_0, R.id.calc_btn_mul, R.id.calc_btn_5, R.id.calc_btn_equal);
        assertEquals("200", display(calc));
        press(calc, R.id.calc_btn_ok);
        assertFalse(calc.isShowing());
        assertEquals("200", editor.transactionBalanceField.getText().toString());
        // Unchecking the switch marks the entry as income; the Rent seeded by add() shows it
        // checked for an expense.
        editor.expenseOrIncomeSwitch.setChecked(false);
        editor.categoryRecyclerView.getChildAt(1).performClick(); // Investments
        editor.transactionDateField.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 6 is July because DatePicker months count from 0.
        picker.updateDate(2024, 6, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets anything the positive button posted run before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("14 Jul 2024", editor.transactionDateField.getText().toString());
        editor.saveTransactionFab.performClick();

        // Saving finishes the editor and the list reloads in the background; the new row is
        // second, and totals become 200 income, 100 expense, balance 100.
        TestSupport.waitUntil(() -> editor.isFinishing());
        TestSupport.waitUntil(() -> screen.transactionsRecyclerView.getChildCount() == 2);
        assertEquals("Salary", rowText(screen, 1, R.id.transaction_description_text));
        assertEquals("200", rowText(screen, 1, R.id.transaction_amount_text));
        assertEquals("14 Jul 2024", rowText(screen, 1, R.id.transaction_date_text));
        assertEquals(R.drawable.ctg_income, icon(screen.transactionsRecyclerView.getChildAt(1)
                .findViewById(R.id.transaction_category_img)));
        assertTotals(screen, "100", "200", "100");
        assertEquals("Wallet", screen.transactionsToolbar.getTitle().toString());
    }

    @Test
    public void accountWithoutTransactionsShowsEmptyView() throws Exception {
        TransactionsActivity screen = openAccount();
        // With no transactions the empty view replaces the list and all three totals read 0.
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
        assertEquals(View.GONE, screen.transactionsRecyclerView.getVisibility());
        assertTotals(screen, "0", "0", "0");
    }

    @Test
    public void tappedRowShowsSheetWhoseEditButtonEditsIt() throws Exception {
        add("Rent", 100, true);
        TransactionsActivity screen = openAccount();
        screen.transactionsRecyclerView.getChildAt(0).performClick();
        // The tap shows a dialog fragment through a fragment transaction; executing pending
        // transactions commits it now so findFragmentByTag finds it.
        screen.getSupportFragmentManager().executePendingTransactions();
        ShowTransactionFragment sheet =
                (ShowTransactionFragment) screen.getSupportFragmentManager().findFragmentByTag("show_transaction");
        assertTrue(sheet.getDialog().isShowing());
        assertEquals("Rent", sheet.descriptionText.getText().toString());
        // The account name in the sheet is loaded separately, so it is waited for while the other
        // fields are already set.
        TestSupport.waitUntil(() -> "Wallet".contentEquals(sheet.transactionSourceText.getText()));
        assertEquals("100", sheet.balanceValueText.getText().toString());
        assertEquals(R.drawable.ctg_home, icon(sheet.categoryImg));
        assertEquals("note Rent", sheet.notesText.getText().toString());
        assertEquals("05 Mar 2024", sheet.lastUpdatedDateText.getText().toString());

        // Edit starts the editor filled from this transaction; the checked switch shows it as an
        // expense.
        sheet.editBtn.performClick();
        TransactionEditorActivity editor =
                (TransactionEditorActivity) start(shadowOf(screen).getNextStartedActivity());
        assertEquals("Rent", editor.transactionDescriptionField.getText().toString());
        assertEquals("100", editor.transactionBalanceField.getText().toString());
        assertEquals("note Rent", editor.transactionNotesField.getText().toString());
        assertTrue(editor.expenseOrIncomeSwitch.isChecked());
        assertEquals(R.drawable.ctg_home, icon(editor.categorySelectedImg));
        editor.transactionDescriptionField.setText("Rent March");
        editor.saveTransactionFab.performClick();

        TestSupport.waitUntil(() -> editor.isFinishing());
        // Editing replaces the row rather than adding one: the list still has one row, with the
        // new text and the same category.
        TestSupport.waitUntil(() -> rowText(screen, 0, R.id.transaction_description_text).equals("Rent March"));
        assertEquals(1, screen.transactionsRecyclerView.getChildCount());
        assertEquals(R.drawable.ctg_home, icon(screen.transactionsRecyclerView.getChildAt(0)
                .findViewById(R.id.transaction_category_img)));
    }

    @Test
    public void confirmedLongPressDeletesThatTransaction() throws Exception {
        add("Rent", 100, true);
        add("Salary", 300, false);
        TransactionsActivity screen = openAccount();
        // Long press reports the event consumed and opens a confirmation; only its positive button
        // deletes.
        assertTrue(screen.transactionsRecyclerView.getChildAt(0).performLongClick());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        // Rent, the first row, is gone; with only the 300 income left the balance is 300.
        TestSupport.waitUntil(() -> screen.transactionsRecyclerView.getChildCount() == 1);
        assertEquals("Salary", rowText(screen, 0, R.id.transaction_description_text));
        assertTotals(screen, "300", "300", "0");
    }

    @Test
    public void calculatorMultipliesFirstKeepsDivisionByZeroAndClears() throws Exception {
        TransactionEditorActivity editor = newEditor();
        CalcDialog calc = calculator(editor);
        // Multiplication and division bind tighter: 2 + 3 × 4 - 6 ÷ 2 is 2 + 12 - 3 = 11.
        press(calc, R.id.calc_btn_2, R.id.calc_btn_add, R.id.calc_btn_3, R.id.calc_btn_mul, R.id.calc_btn_4,
                R.id.calc_btn_sub, R.id.calc_btn_6, R.id.calc_btn_div, R.id.calc_btn_2, R.id.calc_btn_equal);
        assertEquals("11", display(calc));

        // Dividing by zero leaves the expression on the display instead of a result; OK then keeps
        // the dialog open and the amount field stays empty.
        press(calc, R.id.calc_btn_div, R.id.calc_btn_0, R.id.calc_btn_equal);
        assertEquals("11\u00F70", display(calc));
        press(calc, R.id.calc_btn_ok);
        assertTrue(calc.isShowing());
        assertEquals("", editor.transactionBalanceField.getText().toString());

        // Clear resets the display to 0, and cancel closes without writing to the field.
        press(calc, R.id.calc_btn_clear);
        assertEquals("0", display(calc));
        press(calc, R.id.calc_btn_cancel);
        assertFalse(calc.isShowing());
    }

    private static void touch(View view, int action) {
        // A bare event at 0,0 with zero times; only the action differs between calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void eraseTapErasesOneAndHoldKeepsErasing() throws Exception {
        CalcDialog calc = calculator(newEditor());
        CalcEraseButton erase = calc.findViewById(R.id.calc_btn_erase);
        press(calc, R.id.calc_btn_1, R.id.calc_btn_2, R.id.calc_btn_3, R.id.calc_btn_4, R.id.calc_btn_5);
        // Erasing happens on the down event: a quick tap removes one character, 12345 becomes
        // 1234.
        touch(erase, MotionEvent.ACTION_DOWN);
        touch(erase, MotionEvent.ACTION_UP);
        assertEquals("1234", display(calc));

        // Holding erases one at once, one more after 750 ms and then one every further 100 ms
        // until up stops it: 1234 goes to 123, 12 and 1, and stays 1 after a full second.
        touch(erase, MotionEvent.ACTION_DOWN);
        assertEquals("123", display(calc));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
        assertEquals("12", display(calc));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("1", display(calc));
        touch(erase, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", display(calc));

        // With eraseAllOnHold the first down still erases one, 199 to 19, but after 750 ms the
        // whole display clears to 0.
        erase.eraseAllOnHold = true;
        press(calc, R.id.calc_btn_9, R.id.calc_btn_9);
        touch(erase, MotionEvent.ACTION_DOWN);
        assertEquals("19", display(calc));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
        assertEquals("0", display(calc));
        touch(erase, MotionEvent.ACTION_UP);

        // Cancel ends a hold the way up does: 78 loses one character on down and keeps 7.
        press(calc, R.id.calc_btn_7, R.id.calc_btn_8);
        touch(erase, MotionEvent.ACTION_DOWN);
        touch(erase, MotionEvent.ACTION_CANCEL);  // e.g. a scrolling parent takes the gesture
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("7", display(calc));
    }

    @Test
    public void editorAppBarCountsAsCollapsedWithinTenOfItsFullRange() throws Exception {
        // Offsets are fed by hand against the editor's real scroll range: -range is collapsed, 0
        // is expanded, and 7 - range, seven short of full, still counts as collapsed.
        AppBarLayout bar = newEditor().appBarLayout;
        AppBarOffsetListener listener = new AppBarOffsetListener(null);
        int range = bar.getTotalScrollRange();
        listener.onOffsetChanged(bar, -range);
        assertTrue(listener.isCollapsed);
        listener.onOffsetChanged(bar, 0);
        assertFalse(listener.isCollapsed);
        listener.onOffsetChanged(bar, 7 - range);  // a scroll that skips the exact value
        assertTrue(listener.isCollapsed);
    }
}
