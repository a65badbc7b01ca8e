package app.chart.format;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Thousands Value Formatter prepares value from float to a separated thousands values as String
 */
public class ThousandsValueFormatter extends ValueFormatter {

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
    public String getAxisLabel(float value, AxisBase axis) {
        return format.format(value);
    }

    /**
     * formats float value as string for value label
     * @param value float
     * @return value string
     */
    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
