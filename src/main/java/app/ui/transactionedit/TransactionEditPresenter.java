package app.ui.transactionedit;

import app.model.CashNote;
import app.base.ui.BasePresenter;

/**
 * Provides methods to update transactions in database from presenter
 */
public interface TransactionEditPresenter<V extends TransactionEditView> extends BasePresenter<V> {
    /**
     * Adds transaction to database from passed parameter
     * @param cashNote transation to be added to database
     */
    void addTransaction(CashNote cashNote);

    /**
     * Updates transaction from database with passed parameter
     * @param cashNote transaction to be updated to database
     */
    void updateTransaction(CashNote cashNote);
}
