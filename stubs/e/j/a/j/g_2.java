// Stand-in for MaterialDateTimePicker's DatePickerDialog, opening android.app.DatePickerDialog.
package e.j.a.j;

import android.app.DatePickerDialog;
import android.content.Context;

public class g_2 {

    final b_2 callback;
    final int year;
    final int monthOfYear;
    final int dayOfMonth;

    g_2(b_2 callback, int year, int monthOfYear, int dayOfMonth) {
        this.callback = callback;
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
    }

    public static g_2 newInstance(b_2 callback, int year, int monthOfYear, int dayOfMonth) {
        return new g_2(callback, year, monthOfYear, dayOfMonth);
    }

    /** Opens the framework date picker; a set date goes to the callback. */
    public void show(Context context) {
        new DatePickerDialog(context,
                (picker, pickedYear, pickedMonth, pickedDay) -> callback.onDateSet(this, pickedYear, pickedMonth, pickedDay),
                year, monthOfYear, dayOfMonth).show();
    }

    /** OnDateSetListener */
    public interface b_2 {
        void onDateSet(g_2 view, int year, int monthOfYear, int dayOfMonth);
    }
}
