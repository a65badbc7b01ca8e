/*
 * Reads an account's transactions through Room as a live stream and reports them to the view with
 * income and expense totals. It also runs a write for one transaction off the main thread.
 * loadTransactionsForAccount binds the account id into a query and wraps it with RxRoom so the
 * cash_transaction table is watched. Each result list arrives on the main thread at
 * onTransactionsLoaded, which sums the amounts and calls the view. saveTransaction hands the note
 * to CashTransactionDeleteCallable on the computation scheduler. Both subscriptions are held in
 * the shared CompositeDisposable.
 */
package app.transactions.presenter;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.base.ui.BasePresenterImpl;
import app.data.dao.CashTransactionDaoImpl;
import app.data.dao.CashTransactionDeleteCallable;
import app.data.dao.CashTransactionQueryCallable;
import app.data.db.DbProvider;
import app.model.CashNote;
import app.scheduler.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class TransactionsPresenterImpl<V extends TransactionsView>
		extends BasePresenterImpl<V>
		implements TransactionsPresenter<V>{
	public TransactionsPresenterImpl(DbProvider dataManager,
	                                 SchedulerProvider schedulerProvider,
	                                 CompositeDisposable disposables) {
		super(dataManager, schedulerProvider, disposables);
	}

	@Override
	public void saveTransaction(CashNote transaction, int position) {
		// On success NoOpRunnable runs, so nothing reaches the view; failures are only logged
		// through Timber.
		disposables.add(Completable.fromCallable(new CashTransactionDeleteCallable(
						(CashTransactionDaoImpl) dataManager.getDatabase().cashTransactionDao(),
						transaction))
				.subscribeOn(schedulerProvider.getComputation())
				.observeOn(schedulerProvider.getMainThread())
				.subscribe(NoOpRunnable.INSTANCE, Timber::e));
	}

	@Override
	public void loadTransactionsForAccount(int accountId) {
		final CashTransactionDaoImpl dao =
				(CashTransactionDaoImpl) dataManager.getDatabase().cashTransactionDao();
		// The query has one argument slot, and SQLite bind indices start at 1, so bindLong fills
		// it at index 1.
		final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cash_transaction WHERE account_id=?", 1);
		query.bindLong(1, accountId);

		// Passing the table name makes RxRoom rerun the callable whenever cash_transaction
		// changes, so every change delivers a fresh list and fresh totals to onTransactionsLoaded.
		disposables.add(
				RxRoom.createFlowable(dao.database, false, new String[]{"cash_transaction"},
						new CashTransactionQueryCallable(dao, query))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(transactions -> onTransactionsLoaded((List<CashNote>) transactions),
						   error -> Timber.e("%s", error.getMessage()),
						   Functions.EMPTY_ACTION,
						   RequestMax.INSTANCE));
	}

	/**
	 * Sorts each amount by the expense flag: expenses add to expensesTotal and all others add to
	 * incomesTotal. Example: 50 (expense) and 200 (not) give incomes 200 and expenses 50.
	 * An empty list gives 0 and 0.
	 */
	public void onTransactionsLoaded(List<CashNote> transactions) throws Exception {
		int incomesTotal = 0;
		int expensesTotal = 0;
		for (CashNote t : transactions) {
			if (t.isExpense) {
				expensesTotal += t.balance;
			} else {
				incomesTotal += t.balance;
			}
		}

		view.showTransactions(transactions, incomesTotal, expensesTotal);
	}
}
