package app.ui.transactionedit;

import com.fennetix.cashnotes.ui.transaction_edit.TransactionCategoryAdapter;

import app.base.ui.BaseView;

import app.ui.res.CalcDialog;

/**
 * View of the transaction editor screen.
 */
public interface TransactionEditView extends BaseView, TransactionCategoryAdapter.Callback,CalcDialog.CalcDialogCallback {
    /**
     * Closes the Transaction Edit screen
     */
    void closeScreen();
}
