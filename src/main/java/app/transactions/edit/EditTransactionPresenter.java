package app.transactions.edit;

import app.base.ui.BasePresenter;
import app.base.ui.BasePresenterImpl;
import app.data.dao.CashAccountDaoImpl;
import app.data.db.DbProvider;
import app.model.CashAccount;
import app.scheduler.SchedulerProvider;

import i.a.r.b_2;

import timber.log.Timber;

public class EditTransactionPresenter
		extends BasePresenterImpl<EditTransactionView>
		implements BasePresenter<EditTransactionView> {
	public EditTransactionPresenter(DbProvider dataManager,
	                                SchedulerProvider schedulerProvider,
	                                b_2 disposables) {
		super(dataManager, schedulerProvider, disposables);
	}

	/**
	 * Loads the account on the io scheduler and shows it on the main thread.
	 */
	public void loadAccount(int accountId) {
		CashAccountDaoImpl dao = (CashAccountDaoImpl) dataManager.getDatabase().accountDao();
		disposables.c(dao.getAccountById(accountId)
				.f(i.a.w.a_2.c)
				.b(i.a.q.a.a_2.a())
				.c(this::onTransactionLoaded, EditTransactionPresenter::logError,
						i.a.u.b.a_2.b, i.a.u.e.b.d_2.INSTANCE));
	}

	/**
	 * Forwards the loaded record straight to the view. A null view throws NullPointerException.
	 */
	public void onTransactionLoaded(CashAccount transaction) throws Exception {
		view.showTransaction(transaction);
	}

	/**
	 * Static, so it can be used as a method reference without a presenter instance.
	 */
	public static void logError(Throwable error) throws Exception {
		Timber.e(error.getLocalizedMessage());
	}
}
