/*
 * Screen contract for search results: it takes the filtered notes and also serves as the
 * transactions adapter and show-transaction fragment callback.
 */
package app.transactions.search;

import com.fennetix.cashnotes.ui.transactions.TransactionsAdapter;
import com.fennetix.cashnotes.ui.transactions.show_transaction.ShowTransactionFragment;

import app.base.ui.BaseView;

import app.model.CashNote;

import java.util.List;

public interface SearchResultsView extends BaseView, TransactionsAdapter.Callback, ShowTransactionFragment.Callback {
	void showResults(List<CashNote> results);
}
