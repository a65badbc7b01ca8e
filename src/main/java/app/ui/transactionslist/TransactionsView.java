package app.ui.transactionslist;

import app.model.CashNote;
import app.base.ui.BaseView;

import java.util.List;

/**
 * Passes the transactions loaded by the presenter to the view.
 */
public interface TransactionsView extends BaseView,e.j.a.j.g_2.b_2 {
    /**
     * Called by TransactionsPresenter with every transaction the DAO returns.
     */
    void showTransactions(List<CashNote> transactions);
}
