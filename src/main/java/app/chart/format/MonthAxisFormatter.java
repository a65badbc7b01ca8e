package app.chart.format;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Calendar;

public class MonthAxisFormatter extends ValueFormatter {

    public final Chart<?> chart;

    public MonthAxisFormatter(Chart<?> chart) {
        super();
        this.chart = chart;
    }

    public final String[] monthNames = {
            "Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    };

    /**
     * The value is a 1-based day count: days 1 to 31 label January, 32 starts February, and months
     * wrap after December.
     */
    @Override
    public String getFormattedValue(float value) {
        // Convert the float value to an integer.
        int days = (int) value;

        // Determine the current year corresponding to this value.
        int currentYear = getYear(days);

        // Calculates the current month based on the number of days.
        int currentMonth = -1;
        int daysAccumulated = 0;
        while (daysAccumulated < days) {
            currentMonth++;
            if (currentMonth >= 12) {
                currentMonth = 0;
            }
            int daysInMonth = getDaysInMonth(currentMonth, getYear(daysAccumulated));
            daysAccumulated += daysInMonth;
        }
        // Values of 0 or below never enter the loop and leave -1, so they are clamped to January.
        currentMonth = Math.max(currentMonth, 0);

        String month = monthNames[currentMonth % monthNames.length];
        String year = String.valueOf(currentYear);
        float visibleXRange = chart.getVisibleXRange();
        // Above 180 visible x units the label is "Mon Year"; otherwise it is day and month, e.g.
        // 32 gives "1 Feb".
        if (visibleXRange > 180) {
            return month + " " + year;
        }

        int totalMonthsUntilCurrent = (currentYear - 2021) * 12 + currentMonth;
        int totalDaysUntilCurrent = 0;
        for (int i = 0; i < totalMonthsUntilCurrent; i++) {
            int yearOfTheDay = getYear(totalDaysUntilCurrent);
            totalDaysUntilCurrent += getDaysInMonth(i % 12, yearOfTheDay);
        }

        int daysInCurrentMonth = days - totalDaysUntilCurrent;
        // A zero day offset yields an empty label.
        return daysInCurrentMonth == 0 ? "" : daysInCurrentMonth + " " + month;
    }

    // Determine the year based on the number of days.
    public final int getYear(int days) {
        // Day 1 is 1 Jan 2021; every count above 1461 maps to 2025.
        if (days <= 365) return 2021;
        if (days <= 730) return 2022;
        if (days <= 1095) return 2023;
        if (days <= 1461) return 2024; // 2024 is leap year
        return 2025;
    }

    // Returns the number of days in the given month (0-based) of the given year
    public final int getDaysInMonth(int month, int year) {
        switch (month) {
            case Calendar.FEBRUARY:
                // Gregorian rule after 1582, every fourth year before it, with years below 1
                // shifted by one.
                boolean isLeapYear = year < 1582
                        ? (year < 1 ? year + 1 : year) % 4 == 0
                        : (year > 1582 && year % 4 == 0 && ((year % 100 != 0 || year % 400 == 0)));
                return isLeapYear ? 29 : 28;
            case Calendar.APRIL:
            case Calendar.JUNE:
            case Calendar.SEPTEMBER:
            case Calendar.NOVEMBER:
                return 30;
            default:
                return 31;
        }
    }
}
