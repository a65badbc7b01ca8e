/*
 * Connects one recent-account row view to an AccountReducedViewHolder and later releases it. The
 * constructor finds the color image and the name text in the row and stores them in the holder's
 * fields. unbind clears those two fields and the stored target. It can run only once: a second
 * call finds target already null and throws.
 */
package com.fennetix.cashnotes.ui.overview.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fennetix.cashnotes.R;

public class RecentAccountsAdapter$AccountReducedViewHolder_ViewBinding implements Unbinder {
  public RecentAccountsAdapter.AccountReducedViewHolder target;

  @UiThread
  public RecentAccountsAdapter$AccountReducedViewHolder_ViewBinding(RecentAccountsAdapter.AccountReducedViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also casts to the given class, and the quoted field name appears in
    // the error if the id is absent or has another view type.
    target.accountColorImg = Utils.findRequiredViewAsType(source, R.id.recent_account_color_img, "field 'accountColorImg'", ImageView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.recent_account_name_text, "field 'accountName'", TextView.class);
    // Looked up only so that a missing view still fails the binding
    TextView transactionCountView = Utils.findRequiredViewAsType(source, R.id.recent_account_transaction_count, "field 'accountTransactionsCounter'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentAccountsAdapter.AccountReducedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any later unbind into the IllegalStateException above instead of
    // a silent no-op.
    this.target = null;

    target.accountColorImg = null;
    target.accountName = null;
  }
}
