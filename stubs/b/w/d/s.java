// Stand-in for AndroidX RecyclerView's vertical OrientationHelper.
package b.w.d;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class s extends t {

    public s(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
    }

    Rect bounds(View view) {
        Rect bounds = new Rect();
        layoutManager.getDecoratedBoundsWithMargins(view, bounds);
        return bounds;
    }

    @Override
    public int b(View view) {
        return bounds(view).top;
    }

    @Override
    public int e(View view) {
        return bounds(view).bottom;
    }

    @Override
    public int c(View view) {
        return bounds(view).height();
    }

    @Override
    public int g() {
        return layoutManager.getPaddingTop();
    }

    @Override
    public int k() {
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public int l() {
        return layoutManager.getHeight();
    }
}
