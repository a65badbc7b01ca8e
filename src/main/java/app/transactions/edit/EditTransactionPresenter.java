/*
 * Loads one account record by id from the database's account DAO and shows it on the attached
 * view. loadAccount builds the stream, runs the query on the io scheduler and delivers results on
 * the Android main thread. Each emitted value goes to onTransactionLoaded and any error goes to
 * logError. The subscription is kept in the CompositeDisposable shared through the base presenter,
 * so clearing that container ends it.
 */
package app.transactions.edit;

import app.base.ui.BasePresenter;
import app.base.ui.BasePresenterImpl;
import app.data.dao.CashAccountDaoImpl;
import app.data.db.DbProvider;
import app.model.CashAccount;
import app.scheduler.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class EditTransactionPresenter
		extends BasePresenterImpl<EditTransactionView>
		implements BasePresenter<EditTransactionView> {
	public EditTransactionPresenter(DbProvider dataManager,
	                                SchedulerProvider schedulerProvider,
	                                CompositeDisposable disposables) {
		super(dataManager, schedulerProvider, disposables);
	}

	/**
	 * Loads the account on the io scheduler and shows it on the main thread.
	 */
	public void loadAccount(int accountId) {
		// The cast assumes accountDao() returns CashAccountDaoImpl; any other implementation
		// throws ClassCastException here.
		CashAccountDaoImpl dao = (CashAccountDaoImpl) dataManager.getDatabase().accountDao();
		// RequestMax asks for an unbounded number of items and EMPTY_ACTION ignores completion, so
		// every value the DAO stream emits reaches onTransactionLoaded.
		disposables.add(dao.getAccountById(accountId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onTransactionLoaded, EditTransactionPresenter::logError,
						Functions.EMPTY_ACTION, RequestMax.INSTANCE));
	}

	public void onTransactionLoaded(CashAccount transaction) throws Exception {
		view.showTransaction(transaction);
	}

	public static void logError(Throwable error) throws Exception {
		// Only the localized message is logged, not the stack trace.
		Timber.e(error.getLocalizedMessage());
	}
}
