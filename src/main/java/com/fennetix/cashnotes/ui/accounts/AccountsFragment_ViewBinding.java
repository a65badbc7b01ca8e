/*
 * Looks up views by id in a layout view, stores them in an AccountsFragment's fields, and later
 * clears them. The constructor fills every field at once; unbind may then run once to null those
 * fields again.
 */
package com.fennetix.cashnotes.ui.accounts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fennetix.cashnotes.R;

public class AccountsFragment_ViewBinding implements Unbinder {
  public AccountsFragment target;

  public AccountsFragment_ViewBinding(AccountsFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong class makes the call throw
    // rather than leave a field null.
    target.accountsRecyclerView = Utils.findRequiredViewAsType(source, R.id.accounts_recycler_view, "field 'accountsRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.accounts_empty_view_layout, "field 'emptyView'", LinearLayout.class);
    target.totalBalanceValueText = Utils.findRequiredViewAsType(source, R.id.total_balance_value_text, "field 'totalBalanceValueText'", TextView.class);
    target.accountsCountValueText = Utils.findRequiredViewAsType(source, R.id.accounts_count_value_text, "field 'accountsCountValueText'", TextView.class);
    target.transactionsCountValueText = Utils.findRequiredViewAsType(source, R.id.transactions_count_value_text, "field 'transactionsCountValueText'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountsFragment target = this.target;
    // A second unbind call ends here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops this binding's own reference to the fragment before its view fields are cleared.
    this.target = null;

    target.accountsRecyclerView = null;
    target.emptyView = null;
    target.totalBalanceValueText = null;
    target.accountsCountValueText = null;
    target.transactionsCountValueText = null;
  }
}
