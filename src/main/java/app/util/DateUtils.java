/*
 * Groups small static helpers for day-of-year lookup, English-locale date formatting and colour
 * lookup across Android versions.
 */
package app.util;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static final Calendar calendar = Calendar.getInstance();

    /** The pattern every screen shows a day with, e.g. "05 Mar 2024". */
    public static final String DAY_PATTERN = "dd MMM yyyy";

    // Day of the year for dates in 2021, -1 for any other year
    public static int getDayOfYear(Calendar date) {
        // Only the year of standardDate is compared, so the month and day set on it do not affect
        // the result. For example, 15 Feb 2021 returns 46, and any 2022 date returns -1.
        Calendar standardDate = Calendar.getInstance();
        standardDate.set(2021, Calendar.JANUARY, 1);

        if (date.get(Calendar.YEAR) == standardDate.get(Calendar.YEAR))
            return date.get(Calendar.DAY_OF_YEAR);

        return -1;
    }

    public static String formatDate(Date date, String pattern) {
        // A new formatter is made per call. Locale.ENGLISH keeps month names such as Mar the same
        // on every device.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        return sdf.format(date);
    }


    public static int getColorCompat(Context context, int color) {
        // API 23 and later read the colour from the context directly, while older versions go
        // through ContextCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(color);
        } else {
            return ContextCompat.getColor(context, color);
        }
    }

}
