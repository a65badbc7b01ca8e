/*
 * Declares loading transactions by account id and an operation taking one transaction with a list
 * position.
 */
package app.transactions.presenter;

import app.base.ui.BasePresenter;
import app.model.CashNote;

public interface TransactionsPresenter<V extends TransactionsView> extends BasePresenter<V> {
	void loadTransactionsForAccount(int accountId);

	void saveTransaction(CashNote transaction, int position);
}
