/*
 * Fills seven view fields of the transaction detail fragment from the given root view: five text
 * views, the category image and the edit button. Unbind later sets the same seven fields to null
 * and detaches the fragment from this object. The fragment must expose these fields for writing,
 * and unbind may be called once per construction.
 */
package com.fennetix.cashnotes.ui.transactions.show_transaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fennetix.cashnotes.R;

public class ShowTransactionFragment_ViewBinding implements Unbinder {
  public ShowTransactionFragment target;

  public ShowTransactionFragment_ViewBinding(ShowTransactionFragment target, View source) {
    this.target = target;

    // Each required lookup throws instead of returning null when the id is missing or the view has
    // another type, so any field left unset means the constructor failed.
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.show_transaction_description_text, "field 'descriptionText'", TextView.class);
    target.transactionSourceText = Utils.findRequiredViewAsType(source, R.id.show_transaction_source_text, "field 'transactionSourceText'", TextView.class);
    target.balanceValueText = Utils.findRequiredViewAsType(source, R.id.show_transaction_balance_text, "field 'balanceValueText'", TextView.class);
    target.categoryImg = Utils.findRequiredViewAsType(source, R.id.show_transaction_category, "field 'categoryImg'", ImageView.class);
    target.notesText = Utils.findRequiredViewAsType(source, R.id.show_transaction_notes_text, "field 'notesText'", TextView.class);
    target.lastUpdatedDateText = Utils.findRequiredViewAsType(source, R.id.show_transaction_last_updated_date, "field 'lastUpdatedDateText'", TextView.class);
    // The edit button is typed as a Material floating action button, so the layout's view under
    // this id must be one.
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.show_transaction_edit_btn, "field 'editBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ShowTransactionFragment target = this.target;
    // A null target means unbind already ran, and clearing the fields again is refused with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the fragment's references to the view tree; a new binding must
    // be created before these fields are read again.
    target.descriptionText = null;
    target.transactionSourceText = null;
    target.balanceValueText = null;
    target.categoryImg = null;
    target.notesText = null;
    target.lastUpdatedDateText = null;
    target.editBtn = null;
  }
}
