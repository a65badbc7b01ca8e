// Stand-in for MPAndroidChart's AxisBase.
package com.github.mikephil.charting.components;

/**
 * The body is empty; the library's class holds the axis settings.
 */
public abstract class AxisBase {
}
