package app.transactions.mvp;

import e.a.a.r.b_2;
import app.model.CashAccount;
import app.base.ui.BaseView;

/**
 * Transactions screen contract, which also takes the callbacks of b_2.h_2.
 */
public interface TransactionsView extends BaseView, b_2.h_2 {
    void showItem(CashAccount item);
    void hideProgress();
}
