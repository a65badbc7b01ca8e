// Stand-in for AndroidX RecyclerView's horizontal OrientationHelper.
package b.w.d;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class r extends t {

    public r(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public int b(View view) {
        return bounds(view).left;
    }

    @Override
    public int e(View view) {
        return bounds(view).right;
    }

    @Override
    public int c(View view) {
        return bounds(view).width();
    }

    @Override
    public int g() {
        return layoutManager.getPaddingLeft();
    }

    @Override
    public int k() {
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public int l() {
        return layoutManager.getWidth();
    }
}
