package app.transactions.presenter;

import app.base.ui.BasePresenterImpl;
import app.data.dao.CashTransactionDaoImpl;
import app.data.dao.CashTransactionDeleteCallable;
import app.data.dao.CashTransactionQueryCallable;
import app.data.db.DbProvider;
import app.model.CashNote;
import app.scheduler.SchedulerProvider;

import i.a.r.b_2;

import java.util.List;

import timber.log.Timber;

public class TransactionsPresenterImpl<V extends TransactionsView>
		extends BasePresenterImpl<V>
		implements TransactionsPresenter<V>{
	public TransactionsPresenterImpl(DbProvider dataManager,
	                                 SchedulerProvider schedulerProvider,
	                                 b_2 disposables) {
		super(dataManager, schedulerProvider, disposables);
	}

	@Override
	public void saveTransaction(CashNote transaction, int position) {
		// The cast throws ClassCastException if cashTransactionDao() returns any other DAO class.
		// NoOpRunnable.INSTANCE is passed, so nothing runs on that path.
		disposables.c(i.a.b_2.a(new CashTransactionDeleteCallable(
						(CashTransactionDaoImpl) dataManager.getDatabase().cashTransactionDao(),
						transaction))
				.f(schedulerProvider.getComputation())
				.b(schedulerProvider.getMainThread())
				.c(NoOpRunnable.INSTANCE, Timber::e));
	}

	@Override
	public void loadTransactionsForAccount(int accountId) {
		final CashTransactionDaoImpl dao =
				(CashTransactionDaoImpl) dataManager.getDatabase().cashTransactionDao();
		// The SQL has exactly one '?' placeholder, which is why 1 is passed here and why only
		// position 1 is bound below.
		final b.x.j_2 query = b.x.j_2.j("SELECT * FROM cash_transaction WHERE account_id=?", 1);
		// SQLite bind positions start at 1, so 1 is the first and only placeholder.
		query.k(1, accountId);

		// The table array names cash_transaction, which is the only table the query reads.
		disposables.c(
				b.x.l_2.a(dao.database, false, new String[]{"cash_transaction"},
						new CashTransactionQueryCallable(dao, query))
						.f(i.a.w.a_2.c)
						.b(i.a.q.a.a_2.a())
						.c(transactions -> onTransactionsLoaded((List<CashNote>) transactions),
						   error -> Timber.e("%s", error.getMessage()),
						   i.a.u.b.a_2.b,
						   i.a.u.e.b.d_2.INSTANCE));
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

		// view is dereferenced without a check, so a null view throws NullPointerException here.
		view.showTransactions(transactions, incomesTotal, expensesTotal);
	}
}
