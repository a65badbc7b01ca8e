/*
 * Sends search box text to the search activity's presenter, which reruns the search on every
 * submit and on every text change. Returning true marks each event as handled.
 */
package app.transactions.search;

import android.widget.SearchView;

import com.fennetix.cashnotes.ui.transactions.search.SearchActivity;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
	public final SearchActivity activity;

	public SearchQueryListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		activity.presenter.searchTransactions(query);
		return true;
	}

	@Override
	public boolean onQueryTextChange(String query) {
		activity.presenter.searchTransactions(query);
		return true;
	}
}
