package app.ui.transactionslist;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.model.CashNote;
import app.base.ui.BaseView;

import java.util.List;

/**
 * Passes the transactions loaded by the presenter to the view.
 */
public interface TransactionsView extends BaseView,DatePickerDialog.OnDateSetListener {
    /**
     * Called by TransactionsPresenter with every transaction the DAO returns.
     */
    void showTransactions(List<CashNote> transactions);
}
