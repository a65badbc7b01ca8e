/*
 * Transactions screen presenter contract: selecting a row by position, and adding or updating an
 * account.
 */
package app.transactions.mvp;

import app.model.CashAccount;
import app.base.ui.BasePresenter;

public interface TransactionsPresenter<V extends TransactionsView> extends BasePresenter<V> {
    void selectItem(int position);
    void addItem(CashAccount item);
    void updateItem(CashAccount item);
}
