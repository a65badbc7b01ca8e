// Stand-in for AndroidX LinearLayoutManager: rows one after another in one orientation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
        this(context, RecyclerView.VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Not checked here; AndroidX throws IllegalArgumentException for anything but HORIZONTAL
        // or VERTICAL.
        this.orientation = orientation;
        this.reverse = reverseLayout;
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }

    // The lowest (first) or highest (last) adapter position whose decorated bounds lie in the
    // padded viewport, partly or completely.
    int findVisible(boolean first, boolean completely) {
        if (recyclerView == null) {
            return RecyclerView.NO_POSITION;
        }
        boolean horizontal = canScrollHorizontally();
        int start = horizontal ? getPaddingLeft() : getPaddingTop();
        int end = horizontal ? getWidth() - getPaddingRight() : getHeight() - getPaddingBottom();
        int count = recyclerView.holders.size();
        Rect bounds = new Rect();
        for (int step = 0; step < count; step++) {
            RecyclerView.ViewHolder holder = recyclerView.holders.get(first ? step : count - 1 - step);
            getDecoratedBoundsWithMargins(holder.itemView, bounds);
            int childStart = horizontal ? bounds.left : bounds.top;
            int childEnd = horizontal ? bounds.right : bounds.bottom;
            boolean visible = completely ? childStart >= start && childEnd <= end
                    : childStart < end && childEnd > start;
            if (visible) {
                return holder.position;
            }
        }
        return RecyclerView.NO_POSITION;
    }
}
