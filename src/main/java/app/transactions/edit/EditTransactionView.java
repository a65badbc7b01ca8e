/*
 * Display contract through which the edit presenter shows a loaded account.
 */
package app.transactions.edit;

import app.base.ui.BaseView;

import app.model.CashAccount;

public interface EditTransactionView extends BaseView {
    void showTransaction(CashAccount transaction);
}
