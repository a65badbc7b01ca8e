/*
 * Popup menu click handler that passes the clicked item, with the row position stored at
 * construction, to the adapter's onMenuItemClicked.
 */
package app.accounts.mvp;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.fennetix.cashnotes.ui.accounts.AccountsAdapter;

public final class AccountMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final AccountsAdapter adapter;
    public final int position;

    public AccountMenuListener(AccountsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        adapter.onMenuItemClicked(position, item);
        // Returning true marks the click as handled for the popup menu.
        return true;
    }
}
