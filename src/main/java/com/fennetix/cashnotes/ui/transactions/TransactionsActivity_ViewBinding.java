/*
 * Binds views from an inflated layout onto fields of a TransactionsActivity, then releases them.
 * The constructor looks up each view by resource id and assigns it to the matching activity field.
 * unbind nulls those same fields and the held activity reference, and it may run only once per
 * binding.
 */
package com.fennetix.cashnotes.ui.transactions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fennetix.cashnotes.R;

public class TransactionsActivity_ViewBinding implements Unbinder
{
    /**
     * Kept so unbind can reach the activity's fields; it becomes null after unbinding, which marks
     * this binding as cleared.
     */
    public TransactionsActivity activity;

    public TransactionsActivity_ViewBinding( TransactionsActivity activity, View view )
    {
        this.activity = activity;
        // findRequiredViewAsType fails if the id is absent or the view is not of the given class;
        // the quoted field name is used in that error message.
        activity.transactionsToolbar = Utils.findRequiredViewAsType( view, R.id.transactions_toolbar, "field 'transactionsToolbar'", Toolbar.class );
        activity.transactionsRecyclerView = Utils.findRequiredViewAsType( view, R.id.transactions_recycler_view, "field 'transactionsRecyclerView'", RecyclerView.class );
        activity.emptyView = Utils.findRequiredViewAsType( view, R.id.transaction_empty_view_layout, "field 'emptyView'", LinearLayout.class );
        activity.accountBalanceValueText = Utils.findRequiredViewAsType( view, R.id.account_balance_value_text, "field 'accountBalanceValueText'", TextView.class );
        activity.accountIncomeValueText = Utils.findRequiredViewAsType( view, R.id.account_incomes_value_text, "field 'accountIncomeValueText'", TextView.class );
        activity.accountExpenseValueText = Utils.findRequiredViewAsType( view, R.id.account_expenses_value_text, "field 'accountExpenseValueText'", TextView.class );
        activity.addTransactionFab = Utils.findRequiredViewAsType( view, R.id.add_transaction_fab, "field 'addTransactionFab'", FloatingActionButton.class );
    }

    @Override
    public void unbind()
    {
        TransactionsActivity activity = this.activity;
        // A second unbind call throws here rather than silently doing nothing.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binding stops holding the activity even while its fields are being
        // reset.
        this.activity = null;
        activity.transactionsToolbar = null;
        activity.transactionsRecyclerView = null;
        activity.emptyView = null;
        activity.accountBalanceValueText = null;
        activity.accountIncomeValueText = null;
        activity.accountExpenseValueText = null;
        activity.addTransactionFab = null;
    }
}
