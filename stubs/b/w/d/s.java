// Stand-in for AndroidX RecyclerView's vertical OrientationHelper.
package b.w.d;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class s extends t {

    public s(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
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
