package app.ui.transactionslist;

import app.base.ui.BasePresenter;

/**
 * Interface to provide a way to load data in Presenter
 */
public interface TransactionsLoadView<V extends TransactionsView> extends BasePresenter<V> {
    /**
     * Loads all transactions from database. Pass to view
     */
    void loadTransactions();
}
