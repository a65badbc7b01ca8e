/*
 * Accounts screen contract: shows account and transaction lists, drops a removed row by position,
 * and takes the adapter's account callbacks.
 */
package app.accounts.mvp;

import com.fennetix.cashnotes.ui.accounts.AccountsAdapter;

import app.model.CashAccount;
import app.model.CashNote;
import app.base.ui.BaseView;

import java.util.List;

public interface AccountsView extends BaseView, AccountsAdapter.AccountListener {
    void showAccounts(List<CashAccount> accounts, List<CashNote> transactions);
    void onAccountRemoved(int position);
}
