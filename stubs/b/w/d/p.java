// Stand-in for AndroidX RecyclerView's SnapHelper: snaps a child into place when scrolling stops.
package b.w.d;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class p {

    RecyclerView recyclerView;

    final RecyclerView.OnScrollListener snapListener = new RecyclerView.OnScrollListener() {
        boolean scrolled;

        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
                scrolled = false;
                snapToTargetExistingView();
            }
        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            if (dx != 0 || dy != 0) {
                scrolled = true;
            }
        }
    };

    /** attachToRecyclerView */
    public void a(RecyclerView view) {
        if (recyclerView == view) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(snapListener);
        }
        recyclerView = view;
        if (view != null) {
            view.i(snapListener);
        }
    }

    /** calculateDistanceToFinalSnap */
    public abstract int[] b(RecyclerView.LayoutManager layoutManager, View targetView);

    /** findSnapView */
    public abstract View c(RecyclerView.LayoutManager layoutManager);

    void snapToTargetExistingView() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = c(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] distance = b(layoutManager, snapView);
        if (distance[0] != 0 || distance[1] != 0) {
            recyclerView.smoothScrollBy(distance[0], distance[1]);
        }
    }
}
