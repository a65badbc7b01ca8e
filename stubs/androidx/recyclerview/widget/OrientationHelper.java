// Stand-in for AndroidX RecyclerView's OrientationHelper: child and list edges along one axis,
// made for a horizontal or a vertical list.
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {

    public final RecyclerView.LayoutManager layoutManager;

    protected OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** The child's decorated bounds with its margins. */
    Rect bounds(View view) {
        Rect bounds = new Rect();
        layoutManager.getDecoratedBoundsWithMargins(view, bounds);
        return bounds;
    }

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getEnd();

    public static OrientationHelper createHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        return new OrientationHelper(layoutManager) {
            @Override
            public int getDecoratedStart(View view) {
                return bounds(view).left;
            }

            @Override
            public int getDecoratedEnd(View view) {
                return bounds(view).right;
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                // Takes the laid-out bounds, whereas AndroidX adds the margins to the decorated
                // measured width, so the two differ before layout or when the laid-out size is not
                // the measured one.
                return bounds(view).width();
            }

            @Override
            public int getStartAfterPadding() {
                return layoutManager.getPaddingLeft();
            }

            @Override
            public int getEndAfterPadding() {
                return layoutManager.getWidth() - layoutManager.getPaddingRight();
            }

            @Override
            public int getEnd() {
                return layoutManager.getWidth();
            }
        };
    }

    public static OrientationHelper createVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        return new OrientationHelper(layoutManager) {
            @Override
            public int getDecoratedStart(View view) {
                return bounds(view).top;
            }

            @Override
            public int getDecoratedEnd(View view) {
                return bounds(view).bottom;
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                // Laid-out height, not the decorated measured height plus margins as in AndroidX,
                // so it can differ before layout.
                return bounds(view).height();
            }

            @Override
            public int getStartAfterPadding() {
                return layoutManager.getPaddingTop();
            }

            @Override
            public int getEndAfterPadding() {
                return layoutManager.getHeight() - layoutManager.getPaddingBottom();
            }

            @Override
            public int getEnd() {
                return layoutManager.getHeight();
            }
        };
    }
}
