package app.accounts.mvp;

import com.fennetix.cashnotes.ui.accounts.AccountsAdapter;

import e.a.a.g_2;

/**
 * Dialog callback that asks the adapter's listener to delete the account at the captured row
 * position.
 */
public final class AccountDeleteListener implements g_2.i_2 {
    public final AccountsAdapter adapter;
    public final int position;

    @Override
    public final void a(g_2 dialog, e.a.a.b_2 action) {
        adapter.listener.onDeleteAccount(position);
    }

    public AccountDeleteListener(AccountsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
