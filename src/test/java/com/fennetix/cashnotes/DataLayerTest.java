/*
 * Robolectric tests of the storage layer and the presenters' rules, with no screens involved. The
 * DAO implementations are driven through their insert, update, delete and query callables, then
 * read back through their reactive streams. The presenters are built with null dependencies and
 * fed lists directly, while RecordingView captures what they pass on. The database comes from the
 * app component and is closed after each test.
 */
package com.fennetix.cashnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.room.RoomSQLiteQuery;

import com.fennetix.cashnotes.data.db.CashRoomDb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.data.dao.*;
import app.data.db.RoomDbProvider;
import app.model.CashAccount;
import app.model.CashNote;
import app.model.Category;
import app.model.IntTriplet;
import app.transactions.presenter.TransactionsPresenterImpl;
import app.transactions.presenter.TransactionsView;
import app.transactions.search.SearchPresenter;
import app.transactions.search.SearchResultsView;
import app.ui.filter.TransactionsFilterPresenter;
import app.ui.filter.TransactionsFilterView;

/** The database, its DAOs and reactive queries, and the rules the presenters apply to rows. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        TestSupport.closeDatabase(context);
    }

    private CashRoomDb db() {
        return ((MyApp) context).appComponent.getRepository().getDatabase();
    }

    @Test
    public void accountsAreInsertedUpdatedAndDeleted() throws Exception {
        CashAccountDaoImpl dao = (CashAccountDaoImpl) db().accountDao();
        // Wallet is stored with type 1, colour 0xFF00FF00 and createdAt 5, and the update check
        // below relies on these values.
        new CashAccountInsertCallable(dao, new CashAccount(0, "Wallet", "cash", 1, 0xFF00FF00, 5L)).call();
        new CashAccountInsertCallable(dao, new CashAccount(0, "Bank", null, 2, 7, 6L)).call();

        List<CashAccount> all = dao.getAllAccounts().blockingFirst();
        assertEquals(2, all.size());
        // The test does not rely on the order of getAllAccounts, so it picks Wallet out by name.
        CashAccount wallet = all.get(0).name.equals("Wallet") ? all.get(0) : all.get(1);
        assertEquals("cash", wallet.description);
        assertEquals(0xFF00FF00, wallet.color);

        wallet.name = "Purse";
        // Only the name changes, so the read-back must still show the stored type and createdAt.
        new CashAccountUpdateCallable(dao, wallet).call();
        CashAccount read = dao.getAccountById(wallet.id).blockingFirst();
        assertEquals("Purse", read.name);
        assertEquals(1, read.type);
        assertEquals(5L, read.createdAt);

        new CashAccountDeleteCallable(dao, wallet).call();
        all = dao.getAllAccounts().blockingFirst();
        assertEquals(1, all.size());
        assertEquals("Bank", all.get(0).name);
    }

    @Test
    public void transactionsAreWrittenQueriedAndGoWithTheirAccount() throws Exception {
        CashRoomDb database = db();
        CashAccountDaoImpl accounts = (CashAccountDaoImpl) database.accountDao();
        CashTransactionDaoImpl dao = (CashTransactionDaoImpl) database.cashTransactionDao();
        new CashAccountInsertCallable(accounts, new CashAccount(0, "A", "", 0, 0, 0L)).call();
        new CashAccountInsertCallable(accounts, new CashAccount(0, "B", "", 0, 0, 0L)).call();
        // Rent goes to account 1 with a category, and Pay goes to account 2 without one. This
        // checks that both shapes round-trip.
        new CashTransactionInsertCallable(dao, new CashNote(0, "Rent", 500, "May", 99L, true,
                new Category("Home", 3, 0xFF112233), 1)).call();
        new CashTransactionInsertCallable(dao, new CashNote(0, "Pay", 900, null, 100L, false, null, 2)).call();

        // The query is acquired with one bind slot, and slot 1 is bound to account id 1, so only
        // Rent comes back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cash_transaction WHERE account_id=?", 1);
        query.bindLong(1, 1);
        CashNote rent = ((List<CashNote>) new CashTransactionQueryCallable(dao, query).call()).get(0);
        assertEquals("Rent", rent.name);
        assertEquals(500, rent.balance);
        assertEquals("May", rent.note);
        assertEquals(99L, rent.lastUpdatedDate);
        assertTrue(rent.isExpense);
        // The category's name and colour come back from the table intact.
        assertEquals("Home", rent.category.name);
        assertEquals(0xFF112233, rent.category.color);

        rent.balance = 450;
        new CashTransactionUpdateCallable(dao, rent).call();
        assertEquals(450, dao.getAllTransactions().blockingFirst().get(0).balance);

        new CashTransactionDeleteCallable(dao, rent).call();
        List<CashNote> left = dao.getAllTransactions().blockingFirst();
        assertEquals(1, left.size());
        // Pay was saved with a null category and reads back with null, not an empty Category.
        assertNull(left.get(0).category);

        // Deleting account 2 deletes its transaction too (ON DELETE CASCADE).
        new CashAccountDeleteCallable(accounts, new CashAccount(2, null, null, 0, 0, 0L)).call();
        assertEquals(0, dao.getAllTransactions().blockingFirst().size());
    }

    @Test
    public void balanceHistoryIsStoredOnePerDay() throws Exception {
        BalanceHistoryDaoImpl dao = (BalanceHistoryDaoImpl) db().getAccountDao();
        // Rows are (value 100, day 32, 2021), (250, 40, 2021) and (300, 32, 2022). The third
        // shares day 32 with the first, so ordering by days gives [300, 32, 2022] followed by 250.
        new BalanceHistoryInsertCallable(dao, triplet(100, 32, 2021)).call();
        new BalanceHistoryInsertCallable(dao, triplet(250, 40, 2021)).call();
        new BalanceHistoryInsertCallable(dao, triplet(300, 32, 2022)).call();

        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM balance_history ORDER BY days", 0);
        List<IntTriplet> rows = (List<IntTriplet>) new BalanceHistoryQueryCallable(dao, query).call();
        assertEquals(2, rows.size());
        // The day's later row replaced the first (days is the key).
        assertEquals(Arrays.asList(300, 32, 2022), Arrays.asList(rows.get(0).first, rows.get(0).second, rows.get(0).third));
        assertEquals(250, rows.get(1).first);
    }

    /**
     * Fills an IntTriplet as first = value, second = days, third = year, the field order the
     * assertions read.
     */
    private static IntTriplet triplet(int value, int days, int year) {
        IntTriplet triplet = new IntTriplet();
        triplet.first = value;
        triplet.second = days;
        triplet.third = year;
        return triplet;
    }

    @Test
    public void openingRefusesATableOfTheWrongShape() {
        // Creates cash_note.db with a cash_account table that lacks most columns, before Room ever
        // opens it.
        context.openOrCreateDatabase("cash_note.db", 0, null)
                .execSQL("CREATE TABLE cash_account (id INTEGER PRIMARY KEY, name TEXT)");
        try {
            // Opening must fail with an IllegalStateException whose message names the table and
            // shows the expected and found shapes.
            new RoomDbProvider(context).getDatabase();
            fail("opened a database with a wrong cash_account table");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("cash_account("));
            assertTrue(expected.getMessage().contains("Expected:"));
            assertTrue(expected.getMessage().contains("Found:"));
        }
        // The shared instance stays null after the failed open.
        assertNull(CashRoomDb.instance);
    }

    @Test
    public void accountListEmitsAgainAfterAWrite() throws Exception {
        CashAccountDaoImpl dao = (CashAccountDaoImpl) db().accountDao();
        // Subscription callbacks append to this list while waitUntil reads it, so a copy-on-write
        // list is used.
        List<List<CashAccount>> seen = new CopyOnWriteArrayList<>();
        Disposable subscription = dao.getAllAccounts()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(seen::add, Throwable::printStackTrace, Functions.EMPTY_ACTION, RequestMax.INSTANCE);
        // The first emission is the current, still empty table.
        TestSupport.waitUntil(() -> seen.size() == 1);
        assertEquals(0, seen.get(0).size());

        new CashAccountInsertCallable(dao, new CashAccount(0, "Wallet", "", 0, 0, 0L)).call();
        // The insert alone triggers a second emission carrying the new row.
        TestSupport.waitUntil(() -> seen.size() == 2);
        assertEquals("Wallet", seen.get(1).get(0).name);
        subscription.dispose();
    }

    /** Records what the presenters hand to their views. */
    static class RecordingView implements TransactionsView, SearchResultsView, TransactionsFilterView {
        List<CashNote> shown;
        /**
         * Both totals start at -1, so a real total of 0 is told apart from one that was never set.
         */
        int incomes = -1;
        int expenses = -1;

        @Override public void showTransactions(List<CashNote> transactions, int incomesTotal, int expensesTotal) {
            shown = transactions;
            incomes = incomesTotal;
            expenses = expensesTotal;
        }
        @Override public void showResults(List<CashNote> results) { shown = results; }
        @Override public void showFilteredTransactions(List<CashNote> transactions) { shown = transactions; }
        @Override public void showError(String message) { }
        @Override public void onTransactionClicked(CashNote transaction) { }
        @Override public void onEditTransaction(CashNote transaction) { }
    }

    /**
     * Builds an unsaved note on account 1 with no note text and no category.
     */
    private static CashNote note(String name, int balance, boolean expense, long date) {
        return new CashNote(0, name, balance, null, date, expense, null, 1);
    }

    @Test
    public void transactionTotalsSplitExpensesFromIncomes() throws Exception {
        RecordingView view = new RecordingView();
        // Only onTransactionsLoaded is called, so the presenter's three dependencies can be null.
        TransactionsPresenterImpl<RecordingView> presenter = new TransactionsPresenterImpl<>(null, null, null);
        presenter.attachView(view);
        // Expenses are 50 + 30 = 80 and income is 200; the list is passed to the view unchanged.
        List<CashNote> list = Arrays.asList(note("a", 50, true, 0), note("b", 200, false, 0), note("c", 30, true, 0));
        presenter.onTransactionsLoaded(list);
        assertEquals(list, view.shown);
        assertEquals(200, view.incomes);
        assertEquals(80, view.expenses);

        // An empty list must reset both totals to 0 rather than keep the earlier values.
        presenter.onTransactionsLoaded(new ArrayList<>());
        assertEquals(0, view.incomes);
        assertEquals(0, view.expenses);
    }

    @Test
    public void searchKeepsCaseSensitiveSubstringMatchesInOrder() throws Exception {
        RecordingView view = new RecordingView();
        SearchPresenter presenter = new SearchPresenter(null, null, null);
        presenter.attachView(view);
        CashNote rent = note("Rent May", 1, true, 0);
        CashNote parent = note("parents", 1, true, 0);
        // "ent" matches "Rent May" and "parents" but not "Food", and the matches keep their input
        // order.
        presenter.filterByQuery("ent", Arrays.asList(rent, note("Food", 1, true, 0), parent));
        assertEquals(Arrays.asList(rent, parent), view.shown);
        // The lowercase "rent" misses "Rent May" and still matches "parents", which shows the
        // match is case-sensitive.
        presenter.filterByQuery("rent", Arrays.asList(rent, parent));
        assertEquals(Arrays.asList(parent), view.shown);
    }

    @Test
    public void filterMatchesMonthShortNameAndDay() throws Exception {
        RecordingView view = new RecordingView();
        TransactionsFilterPresenter presenter = new TransactionsFilterPresenter(null, null, null);
        presenter.attachView(view);
        // Both notes fall at noon on the 5th, in different months and years.
        CashNote march5 = note("m", 1, true, new GregorianCalendar(2021, Calendar.MARCH, 5, 12, 0).getTimeInMillis());
        CashNote april5 = note("a", 1, true, new GregorianCalendar(2020, Calendar.APRIL, 5, 12, 0).getTimeInMillis());
        // A match needs both the month's short name and the day of the month; the year is ignored,
        // since the April note is from 2020.
        assertTrue(presenter.matchesFilter(march5, "Mar", 5));
        assertTrue(!presenter.matchesFilter(march5, "Mar", 6));
        assertTrue(!presenter.matchesFilter(march5, "Apr", 5));
        assertTrue(presenter.matchesFilter(april5, "Apr", 5));

        // applyFilter keeps only matches when its flag is true, and passes the whole list through
        // when it is false.
        presenter.applyFilter(true, "Apr", 5, Arrays.asList(march5, april5));
        assertEquals(Arrays.asList(april5), view.shown);
        presenter.applyFilter(false, "Apr", 5, Arrays.asList(march5, april5));
        assertEquals(Arrays.asList(march5, april5), view.shown);
    }
}
