// Stand-in for MPAndroidChart's Chart (plain: holds the visible x range its formatters read).
package e.e.a.a.c;

public class a_2<T> {

    /** The x range the chart shows. */
    public float visibleXRange;

    public float getVisibleXRange() {
        return visibleXRange;
    }
}
