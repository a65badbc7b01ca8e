// Stand-in for AndroidX RecyclerView's SnapHelper: snaps a child into place when scrolling stops.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class SnapHelper {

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

    /**
     * Unlike AndroidX, attaching neither installs a fling listener nor snaps at once; the real
     * class does both and throws IllegalStateException if an OnFlingListener is already set.
     */
    public void attachToRecyclerView(RecyclerView view) {
        if (recyclerView == view) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(snapListener);
        }
        recyclerView = view;
        if (view != null) {
            view.addOnScrollListener(snapListener);
        }
    }

    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    void snapToTargetExistingView() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] distance = calculateDistanceToFinalSnap(layoutManager, snapView);
        if (distance[0] != 0 || distance[1] != 0) {
            recyclerView.smoothScrollBy(distance[0], distance[1]);
        }
    }
}
