// Stand-in for AndroidX RecyclerView's OrientationHelper: child and list edges along one axis.
package b.w.d;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class t {

    public final RecyclerView.LayoutManager layoutManager;

    protected t(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** The child's decorated bounds with its margins. */
    Rect bounds(View view) {
        Rect bounds = new Rect();
        layoutManager.getDecoratedBoundsWithMargins(view, bounds);
        return bounds;
    }

    /** getDecoratedStart */
    public abstract int b(View view);

    /** getDecoratedEnd */
    public abstract int e(View view);

    /** getDecoratedMeasurement */
    public abstract int c(View view);

    /** getStartAfterPadding */
    public abstract int g();

    /** getEndAfterPadding */
    public abstract int k();

    /** getEnd */
    public abstract int l();
}
