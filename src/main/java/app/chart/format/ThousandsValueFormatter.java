package app.chart.format;

import e.e.a.a.d.h_2;
import e.e.a.a.f.e_2;

import java.text.DecimalFormat;

/**
 * Thousands Value Formatter prepares value from float to a separated thousands values as String
 */
public class ThousandsValueFormatter extends e_2 {

    public final DecimalFormat format;

    public ThousandsValueFormatter() {
        // No fraction digits, so values are rounded to whole numbers and grouped in threes; the
        // trailing space is a literal suffix, e.g. 1234567.8f gives "1,234,568 " in an English
        // locale.
        this.format = new DecimalFormat("###,###,##0 ");
    }

    /**
     * formats float value as string for axis label
     * @param value float
     * @param axis  currently using axis
     * @return value string
     */
    @Override
    public String a(float value, e.e.a.a.d.a_2 axis) {
        if (!(axis instanceof h_2)) {
            int sign = value > 0f ? 1 : value == 0f ? 0 : -1;
        }
        return format.format(value);
    }

    /**
     * formats float value as string for value label
     * @param value float
     * @return value string
     */
    @Override
    public String c(float value) {
        return format.format(value);
    }
}
