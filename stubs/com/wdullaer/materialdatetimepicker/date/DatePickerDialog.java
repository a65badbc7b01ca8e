// Stand-in for MaterialDateTimePicker's DatePickerDialog, opening android.app.DatePickerDialog.
package com.wdullaer.materialdatetimepicker.date;

import android.content.Context;

/**
 * Unlike the library's DatePickerDialog, which is a DialogFragment shown through a
 * FragmentManager, this holds the values and opens a framework dialog from show.
 */
public class DatePickerDialog {

    final OnDateSetListener callback;
    final int year;
    final int monthOfYear;
    final int dayOfMonth;

    DatePickerDialog(OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth) {
        this.callback = callback;
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
    }

    public static DatePickerDialog newInstance(OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth) {
        return new DatePickerDialog(callback, year, monthOfYear, dayOfMonth);
    }

    /** Opens the framework date picker; a set date goes to the callback. */
    public void show(Context context) {
        new android.app.DatePickerDialog(context,
                (picker, pickedYear, pickedMonth, pickedDay) -> callback.onDateSet(this, pickedYear, pickedMonth, pickedDay),
                year, monthOfYear, dayOfMonth).show();
    }

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }
}
