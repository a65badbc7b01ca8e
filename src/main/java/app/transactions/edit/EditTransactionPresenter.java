package app.transactions.edit;

import app.base.ui.BasePresenter;
import app.base.ui.BasePresenterImpl;
import app.data.db.DbProvider;
import app.model.CashAccount;
import app.scheduler.SchedulerProvider;

import i.a.r.b_2;

import m.a.a_2;

public class EditTransactionPresenter
		extends BasePresenterImpl<EditTransactionView>
		implements BasePresenter<EditTransactionView> {
	public EditTransactionPresenter(DbProvider dataManager,
	                                SchedulerProvider schedulerProvider,
	                                b_2 disposables) {
		super(dataManager, schedulerProvider, disposables);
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
		a_2.b(error.getLocalizedMessage());
	}
}
