/*
 * Dialog button callback that asks the adapter's listener to delete the account row at the
 * position stored when the callback was built.
 */
package app.accounts.mvp;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fennetix.cashnotes.ui.accounts.AccountsAdapter;

public final class AccountDeleteListener implements MaterialDialog.SingleButtonCallback {
    public final AccountsAdapter adapter;
    public final int position;

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        // The dialog and the button pressed are not checked here.
        adapter.listener.onDeleteAccount(position);
    }

    public AccountDeleteListener(AccountsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
