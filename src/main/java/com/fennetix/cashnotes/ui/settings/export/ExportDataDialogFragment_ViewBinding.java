/*
 * Binds the start-date and end-date text inputs of the export dialog's view into an
 * ExportDataDialogFragment and clears them on unbind. unbind clears only these two date fields. A
 * second unbind throws because target is already null.
 */
package com.fennetix.cashnotes.ui.settings.export;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.fennetix.cashnotes.R;

public class ExportDataDialogFragment_ViewBinding implements Unbinder {
  public ExportDataDialogFragment target;

  @UiThread
  public ExportDataDialogFragment_ViewBinding(ExportDataDialogFragment target, View source) {
    this.target = target;

    // Each lookup also checks the view's class: an id that is missing, or bound to something other
    // than a TextInputEditText, fails with the quoted field name in the message.
    target.exportDataStartDateText = Utils.findRequiredViewAsType(source, R.id.export_data_start_date, "field 'exportDataStartDateText'", TextInputEditText.class);
    target.exportDataEndDateText = Utils.findRequiredViewAsType(source, R.id.export_data_end_date, "field 'exportDataEndDateText'", TextInputEditText.class);
    // Looked up only so that a missing view still fails the binding
    Spinner exportDataTypeSpinner = Utils.findRequiredViewAsType(source, R.id.export_data_type_spinner, "field 'exportDataTypeSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    ExportDataDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exportDataStartDateText = null;
    target.exportDataEndDateText = null;
  }
}
