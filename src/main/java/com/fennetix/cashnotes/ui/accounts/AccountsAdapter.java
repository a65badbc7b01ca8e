/*
 * Binds CashAccount rows for a RecyclerView and routes user actions to an AccountListener. A row
 * tap goes straight to onAccountClicked. The row's menu button opens a popup handled by an
 * AccountMenuListener built with this adapter and the row's position. onMenuItemClicked passes
 * edit on and opens a confirmation dialog for delete, whose positive button goes to an
 * AccountDeleteListener built the same way. items is swapped from outside, so whoever swaps it
 * must notify the adapter.
 */
package com.fennetix.cashnotes.ui.accounts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.PopupMenu;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fennetix.cashnotes.R;

import app.accounts.mvp.AccountDeleteListener;
import app.accounts.mvp.AccountMenuListener;
import app.model.CashAccount;

import java.util.List;

/**
 * Adapter for the accounts list: name, description and colour of each account, and a menu button
 * that offers edit and delete.
 */
public class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.AccountViewHolder> {

    /**
     * Used to build the delete dialog and its texts, so it must be a context that can show a
     * dialog.
     */
    public final Context context;
    /**
     * Read on every bind and count; the owner may swap it, and it must not be null.
     */
    public List<CashAccount> items;
    public AccountListener listener;

    public AccountsAdapter(Context context, List<CashAccount> items, AccountListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_account, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        // The click lambda captures this account object, so a tap reports the account bound at
        // this time even if the list later changes without a rebind.
        CashAccount account = items.get(position);
        holder.accountName.setText(account.name);
        holder.accountDescription.setText(account.description);
        // account.color is a colour int.
        holder.accountColor.setBackgroundColor(account.color);

        holder.itemView.setOnClickListener(v -> listener.onAccountClicked(account));
        holder.menuButton.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(v.getContext(), v);
            popup.getMenuInflater().inflate(R.menu.menu_account, popup.getMenu());
            // The row's position now: rows after a removed one are renumbered, not rebound.
            popup.setOnMenuItemClickListener(new AccountMenuListener(this, holder.getAdapterPosition()));
            popup.show();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Edit goes straight to the listener; delete asks for confirmation first.
     */
    public void onMenuItemClicked(int position, MenuItem item) {
        // Any other menu id is ignored.
        if (item.getItemId() == R.id.action_edit_account) {
            listener.onEditAccount(items.get(position));
        } else if (item.getItemId() == R.id.action_delete_account) {
            // The position is fixed when the dialog opens; the deletion happens only if the
            // positive button is pressed.
            new MaterialDialog.Builder(context)
                    .title(context.getString(R.string.account_delete_title))
                    .content(context.getString(R.string.account_delete_content))
                    .positiveText(context.getString(R.string.account_delete_positive))
                    .negativeText(context.getString(R.string.account_delete_negative))
                    .onPositive(new AccountDeleteListener(this, position))
                    .show();
        }
    }

    /**
     * Implemented by the screen that owns the list; onDeleteAccount receives a row position rather
     * than an account.
     */
    public interface AccountListener {
        void onDeleteAccount(int position);

        void onAccountClicked(CashAccount account);

        void onEditAccount(CashAccount account);
    }

    public static class AccountViewHolder extends RecyclerView.ViewHolder {
        public final View accountColor;
        public final TextView accountName;
        public final TextView accountDescription;
        public final View menuButton;

        /**
         * Looks up the row's views once, so binding only sets text, colour and listeners.
         */
        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            accountColor = itemView.findViewById(R.id.account_color_view);
            accountName = itemView.findViewById(R.id.account_name_text);
            accountDescription = itemView.findViewById(R.id.account_description_text);
            menuButton = itemView.findViewById(R.id.account_menu_button);
        }
    }
}
