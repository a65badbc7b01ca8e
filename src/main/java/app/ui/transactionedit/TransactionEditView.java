package app.ui.transactionedit;

import com.fennetix.cashnotes.ui.transaction_edit.TransactionCategoryAdapter;

import app.base.ui.BaseView;

import app.ui.res.a_2;

/**
 * View of the transaction editor screen.
 */
public interface TransactionEditView extends BaseView, TransactionCategoryAdapter.Callback,a_2.o {
    /**
     * Closes the Transaction Edit screen
     */
    void closeScreen();
}
