/*
 * Butter Knife binding for the account editor screen. The constructor finds seven views in the
 * source view by resource ID and stores each in the matching activity field. unbind() sets those
 * fields back to null and drops its own reference to the activity.
 */
package com.fennetix.cashnotes.ui.account_edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fennetix.cashnotes.R;

public class AccountEditorActivity_ViewBinding implements Unbinder {
  public AccountEditorActivity target;

  public AccountEditorActivity_ViewBinding(AccountEditorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.accountEditLayout = Utils.findRequiredViewAsType(source, R.id.account_edit_layout, "field 'accountEditLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.add_account_toolbar, "field 'toolbar'", Toolbar.class);
    target.accountLayoutTitle = Utils.findRequiredViewAsType(source, R.id.add_account_title_text, "field 'accountLayoutTitle'", TextView.class);
    target.accountNameField = Utils.findRequiredViewAsType(source, R.id.account_name_field, "field 'accountNameField'", EditText.class);
    target.accountDescriptionField = Utils.findRequiredViewAsType(source, R.id.account_desc_field, "field 'accountDescriptionField'", EditText.class);
    target.accountSaveFab = Utils.findRequiredViewAsType(source, R.id.account_save_fab, "field 'accountSaveFab'", FloatingActionButton.class);
    target.accountColorPicker = Utils.findRequiredViewAsType(source, R.id.account_color_picker, "field 'accountColorPicker'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountEditorActivity target = this.target;
    // A null target means unbind() already ran, so a second call fails at once instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops holding the activity; the local copy is still
    // used to null its views.
    this.target = null;

    target.accountEditLayout = null;
    target.toolbar = null;
    target.accountLayoutTitle = null;
    target.accountNameField = null;
    target.accountDescriptionField = null;
    target.accountSaveFab = null;
    target.accountColorPicker = null;
  }
}
