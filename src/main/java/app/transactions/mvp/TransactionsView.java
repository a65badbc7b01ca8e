package app.transactions.mvp;

import com.afollestad.materialdialogs.color.ColorChooserDialog;

import app.model.CashAccount;
import app.base.ui.BaseView;

/**
 * Transactions screen contract, which also takes the callbacks of ColorChooserDialog.ColorCallback.
 */
public interface TransactionsView extends BaseView, ColorChooserDialog.ColorCallback {
    void showItem(CashAccount item);
    void hideProgress();
}
