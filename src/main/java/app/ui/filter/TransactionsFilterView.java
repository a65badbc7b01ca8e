package app.ui.filter;

import com.fennetix.cashnotes.ui.transactions.TransactionsAdapter;

import app.model.CashNote;
import app.base.ui.BaseView;

import java.util.List;

/**
 * Shows the filtered list of transactions.
 */
public interface TransactionsFilterView extends BaseView, TransactionsAdapter.Callback{
    /**
     * Shows the transactions which passed the filter.
     *
     * @param transactions transactions to show
     */
    void showFilteredTransactions(List<CashNote> transactions);
}
