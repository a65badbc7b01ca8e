/*
 * Screen contract for the transactions list: it takes the loaded notes with income and expense
 * totals, and also serves as adapter and fragment callback.
 */
package app.transactions.presenter;

import com.fennetix.cashnotes.ui.transactions.TransactionsAdapter;
import com.fennetix.cashnotes.ui.transactions.show_transaction.ShowTransactionFragment;

import app.base.ui.BaseView;

import app.model.CashNote;

import java.util.List;

public interface TransactionsView extends BaseView, TransactionsAdapter.Callback, ShowTransactionFragment.Callback {
	void showTransactions(List<CashNote> transactions, int incomesTotal, int expensesTotal);
}
