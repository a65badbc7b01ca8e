/*
 * Binds nine views of the transaction editor layout to the activity's fields and later clears
 * them. The constructor looks each view up by ID under the given source view and writes it
 * straight into the target's public fields, so those fields are usable once construction returns.
 * unbind nulls the same nine fields and its own target reference; it works once per instance, and
 * a second call throws.
 */
package com.fennetix.cashnotes.ui.transaction_edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fennetix.cashnotes.R;

public class TransactionEditorActivity_ViewBinding implements Unbinder {
  public TransactionEditorActivity target;

  /**
   * Each lookup throws if the ID is not found under source or the view has another type; the
   * quoted text names the field in that error message.
   */
  public TransactionEditorActivity_ViewBinding(TransactionEditorActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.add_transaction_toolbar, "field 'toolbar'", Toolbar.class);
    target.transactionDescriptionField = Utils.findRequiredViewAsType(source, R.id.transaction_description_field, "field 'transactionDescriptionField'", EditText.class);
    target.transactionBalanceField = Utils.findRequiredViewAsType(source, R.id.transaction_amount_field, "field 'transactionBalanceField'", TextView.class);
    target.expenseOrIncomeSwitch = Utils.findRequiredViewAsType(source, R.id.expense_or_income_switch, "field 'expenseOrIncomeSwitch'", SwitchCompat.class);
    target.transactionDateField = Utils.findRequiredViewAsType(source, R.id.transaction_date_field, "field 'transactionDateField'", TextView.class);
    target.transactionNotesField = Utils.findRequiredViewAsType(source, R.id.transaction_notes_field, "field 'transactionNotesField'", EditText.class);
    target.saveTransactionFab = Utils.findRequiredViewAsType(source, R.id.save_transaction_fab, "field 'saveTransactionFab'", FloatingActionButton.class);
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'categoryRecyclerView'", RecyclerView.class);
    target.categorySelectedImg = Utils.findRequiredViewAsType(source, R.id.category_selected_img, "field 'categorySelectedImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    TransactionEditorActivity target = this.target;
    // Clearing this.target before the fields makes any later unbind call fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity holding no views after unbind.
    target.toolbar = null;
    target.transactionDescriptionField = null;
    target.transactionBalanceField = null;
    target.expenseOrIncomeSwitch = null;
    target.transactionDateField = null;
    target.transactionNotesField = null;
    target.saveTransactionFab = null;
    target.categoryRecyclerView = null;
    target.categorySelectedImg = null;
  }
}
