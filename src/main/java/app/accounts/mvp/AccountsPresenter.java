/*
 * Presenter contract for the accounts screen: loading all accounts and deleting one by list
 * position.
 */
package app.accounts.mvp;

import app.model.CashAccount;
import app.base.ui.BasePresenter;

import java.util.List;

public interface AccountsPresenter<V extends AccountsView> extends BasePresenter<V> {
    void loadAccounts();
    void deleteAccount(List<CashAccount> accounts, int position);
}
