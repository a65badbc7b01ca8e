/*
 * Searches transactions by name. searchTransactions reads every transaction from the DAO on the io
 * scheduler. On the main thread, filterByQuery keeps the notes whose name contains the query and
 * passes them to the view. Each call adds its own subscription to the shared CompositeDisposable,
 * and none is removed here.
 */
package app.transactions.search;

import app.base.ui.BasePresenter;
import app.base.ui.BasePresenterImpl;
import app.data.dao.CashTransactionDaoImpl;
import app.data.db.DbProvider;
import app.model.CashNote;
import app.scheduler.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SearchPresenter extends BasePresenterImpl<SearchResultsView>
		implements BasePresenter<SearchResultsView> {
	public SearchPresenter(DbProvider dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposables) {
		super(dataManager, schedulerProvider, disposables);
	}

	public void searchTransactions(String query) {
		final CashTransactionDaoImpl dao =
				(CashTransactionDaoImpl) dataManager.getDatabase().cashTransactionDao();
		// The whole table is loaded and filtered in memory, not in SQL, so the cost of each search
		// grows with the total number of transactions.
		disposables.add(dao.getAllTransactions()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						transactions -> filterByQuery(query, transactions),
						error -> Timber.e("%s", error.getMessage()),
						Functions.EMPTY_ACTION,
						RequestMax.INSTANCE));
	}

	/**
	 * The match is a case-sensitive substring test: "rent" does not match the name "Rent". A null
	 * query or null name throws NullPointerException.
	 */
	public void filterByQuery(final String query, List<CashNote> transactions)
			throws Exception {

		// Results keep the order in which the DAO emitted them; if nothing matches, the view gets
		// an empty list.
		final List<CashNote> results = new ArrayList<>();
		for (final CashNote t : transactions) {
			if (t.name.contains(query)) {
				results.add(t);
			}
		}
		view.showResults(results);
	}
}
