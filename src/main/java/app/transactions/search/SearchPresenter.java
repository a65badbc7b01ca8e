package app.transactions.search;

import app.base.ui.BasePresenter;
import app.base.ui.BasePresenterImpl;
import app.data.dao.CashTransactionDaoImpl;
import app.data.db.DbProvider;
import app.model.CashNote;
import app.scheduler.SchedulerProvider;

import i.a.r.b_2;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SearchPresenter extends BasePresenterImpl<SearchResultsView>
		implements BasePresenter<SearchResultsView> {
	public SearchPresenter(DbProvider dataManager, SchedulerProvider schedulerProvider, b_2 disposables) {
		super(dataManager, schedulerProvider, disposables);
	}

	/**
	 * Reads every transaction and filters in memory. Each call adds a new subscription, so fast
	 * typing can start several searches.
	 */
	public void searchTransactions(String query) {
		final CashTransactionDaoImpl db =
				(CashTransactionDaoImpl) dataManager.getDatabase().cashTransactionDao();
		disposables.c(db.getAllTransactions()
				.f(i.a.w.a_2.c)
				.b(i.a.q.a.a_2.a())
				.c(
						transactions -> filterByQuery(query, transactions),
						error -> Timber.e("%s", error.getMessage()),
						i.a.u.b.a_2.b,
						i.a.u.e.b.d_2.INSTANCE));
	}

	/**
	 * The match is a case-sensitive substring test: "rent" does not match the name "Rent". A null
	 * query or null name throws NullPointerException.
	 */
	public void filterByQuery(final String query, List<CashNote> transactions)
			throws Exception {

		// A fresh list on each call, so earlier results are never changed.
		final List<CashNote> results = new ArrayList<>();
		for (final CashNote t : transactions) {
			if (t.name.contains(query)) {
				results.add(t);
			}
		}
		view.showResults(results);
	}
}
