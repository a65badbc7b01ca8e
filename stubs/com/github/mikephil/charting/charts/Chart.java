// Stand-in for MPAndroidChart's Chart (plain: holds the visible x range its formatters read).
package com.github.mikephil.charting.charts;

public class Chart<T> {

    /** The x range the chart shows. */
    public float visibleXRange;

    public float getVisibleXRange() {
        // This is set by hand and never computed.
        return visibleXRange;
    }
}
