// Stand-in for AndroidX RecyclerView, on android.view.ViewGroup (one row per item, no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Touch drags and flings never scroll this stub, unlike RecyclerView; only scrollBy and
 * smoothScrollBy move the rows.
 */
public class RecyclerView extends ViewGroup {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter<?> adapter;
    LayoutManager layout;
    final List<ViewHolder> holders = new ArrayList<>();
    final List<ItemDecoration> decorations = new ArrayList<>();
    final List<OnScrollListener> scrollListeners = new ArrayList<>();
    final State state = new State();
    int scrollState = SCROLL_STATE_IDLE;
    boolean dispatchingState;
    int pendingDx;
    int pendingDy;
    // How far the content has moved towards the start (negative in a reverse layout).
    int scrollPos;
    // Decorated length of all rows along the orientation, from the last measure.
    int contentLength;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (layout != null) {
            layout.recyclerView = null;
        }
        layout = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        scrollPos = 0;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) {
            adapter.views.remove(this);
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.views.add(this);
        }
        scrollPos = 0;
        rebuildRows();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        if (decorations.isEmpty()) {
            setWillNotDraw(false);
        }
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    // ---- rows ----

    @SuppressWarnings({"unchecked", "rawtypes"})
    ViewHolder makeRow(int position) {
        Adapter raw = adapter;
        // The view type is always 0 here; RecyclerView asks the adapter's getItemViewType for the
        // position.
        ViewHolder holder = raw.onCreateViewHolder(this, 0);
        holder.position = position;
        raw.onBindViewHolder(holder, position);
        return holder;
    }

    void renumber() {
        for (int index = 0; index < holders.size(); index++) {
            holders.get(index).position = index;
        }
    }

    void rebuildRows() {
        for (ViewHolder holder : holders) {
            holder.position = NO_POSITION;
        }
        holders.clear();
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int index = 0; index < count; index++) {
            ViewHolder holder = makeRow(index);
            holders.add(holder);
            addView(holder.itemView, index);
        }
        requestLayout();
        invalidate();
    }

    void rowRemoved(int position) {
        ViewHolder holder = holders.remove(position);
        holder.position = NO_POSITION;
        removeView(holder.itemView);
        renumber();
    }

    // ---- scrolling ----

    int viewportLength() {
        return layout.canScrollHorizontally() ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    int clampScroll(int wanted) {
        int max = Math.max(0, contentLength - viewportLength());
        return layout.reverse ? Math.max(-max, Math.min(0, wanted)) : Math.max(0, Math.min(max, wanted));
    }

    @Override
    public void scrollBy(int x, int y) {
        if (layout == null || !isLaidOut()) {
            return;
        }
        boolean horizontal = layout.canScrollHorizontally();
        int target = clampScroll(scrollPos + (horizontal ? x : y));
        int moved = target - scrollPos;
        if (moved == 0) {
            return;
        }
        scrollPos = target;
        for (int index = 0; index < getChildCount(); index++) {
            if (horizontal) {
                getChildAt(index).offsetLeftAndRight(-moved);
            } else {
                getChildAt(index).offsetTopAndBottom(-moved);
            }
        }
        invalidate();
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, horizontal ? moved : 0, horizontal ? 0 : moved);
        }
    }

    /** Settles at once: state SETTLING, the scroll, then state IDLE. */
    public void smoothScrollBy(int dx, int dy) {
        if (layout == null) {
            return;
        }
        int along = layout.canScrollHorizontally() ? dx : dy;
        if (along == 0) {
            return;
        }
        if (dispatchingState) {
            // Asked from a state listener: runs once every listener has heard the current state.
            pendingDx += dx;
            pendingDy += dy;
            return;
        }
        setScrollState(SCROLL_STATE_SETTLING);
        scrollBy(dx, dy);
        setScrollState(SCROLL_STATE_IDLE);
    }

    void setScrollState(int newState) {
        if (newState == scrollState) {
            return;
        }
        scrollState = newState;
        dispatchingState = true;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, newState);
        }
        dispatchingState = false;
        if (pendingDx != 0 || pendingDy != 0) {
            int dx = pendingDx;
            int dy = pendingDy;
            pendingDx = 0;
            pendingDy = 0;
            smoothScrollBy(dx, dy);
        }
    }

    // ---- measure, layout, draw ----

    static int childSpec(int parentSpec, int padding, int childDimension, boolean canScroll) {
        int parentMode = MeasureSpec.getMode(parentSpec);
        int size = Math.max(0, MeasureSpec.getSize(parentSpec) - padding);
        if (childDimension >= 0) {
            return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
        }
        if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (parentMode == MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            return MeasureSpec.makeMeasureSpec(size, parentMode);
        }
        // WRAP_CONTENT
        if (canScroll || parentMode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int padWidth = getPaddingLeft() + getPaddingRight();
        int padHeight = getPaddingTop() + getPaddingBottom();
        if (layout == null) {
            setMeasuredDimension(resolveSize(padWidth, widthSpec), resolveSize(padHeight, heightSpec));
            return;
        }
        boolean horizontal = layout.canScrollHorizontally();
        Rect offsets = new Rect();
        int along = 0;
        int across = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            Rect insets = params.decorInsets;
            insets.set(0, 0, 0, 0);
            for (ItemDecoration decoration : decorations) {
                offsets.set(0, 0, 0, 0);
                decoration.getItemOffsets(offsets, child, this, state);
                insets.left += offsets.left;
                insets.top += offsets.top;
                insets.right += offsets.right;
                insets.bottom += offsets.bottom;
            }
            int extraWidth = params.leftMargin + params.rightMargin + insets.left + insets.right;
            int extraHeight = params.topMargin + params.bottomMargin + insets.top + insets.bottom;
            child.measure(childSpec(widthSpec, padWidth + extraWidth, params.width, horizontal),
                    childSpec(heightSpec, padHeight + extraHeight, params.height, !horizontal));
            int decoratedWidth = child.getMeasuredWidth() + extraWidth;
            int decoratedHeight = child.getMeasuredHeight() + extraHeight;
            along += horizontal ? decoratedWidth : decoratedHeight;
            across = Math.max(across, horizontal ? decoratedHeight : decoratedWidth);
        }
        contentLength = along;
        int wantWidth = (horizontal ? along : across) + padWidth;
        int wantHeight = (horizontal ? across : along) + padHeight;
        setMeasuredDimension(resolveSize(wantWidth, widthSpec), resolveSize(wantHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (layout == null) {
            return;
        }
        boolean horizontal = layout.canScrollHorizontally();
        scrollPos = clampScroll(scrollPos);
        int startAfterPadding = horizontal ? getPaddingLeft() : getPaddingTop();
        int endAfterPadding = horizontal ? getWidth() - getPaddingRight() : getHeight() - getPaddingBottom();
        int used = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            Rect insets = params.decorInsets;
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int size = horizontal
                    ? width + params.leftMargin + params.rightMargin + insets.left + insets.right
                    : height + params.topMargin + params.bottomMargin + insets.top + insets.bottom;
            int start = layout.reverse ? endAfterPadding - used - size - scrollPos
                    : startAfterPadding + used - scrollPos;
            int childLeft = (horizontal ? start : getPaddingLeft()) + params.leftMargin + insets.left;
            int childTop = (horizontal ? getPaddingTop() : start) + params.topMargin + insets.top;
            child.layout(childLeft, childTop, childLeft + width, childTop + height);
            used += size;
        }
    }

    /** A child's bounds with its decoration insets and margins. */
    static void decoratedBoundsWithMargins(View child, Rect outBounds) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        Rect insets = params.decorInsets;
        outBounds.set(child.getLeft() - insets.left - params.leftMargin,
                child.getTop() - insets.top - params.topMargin,
                child.getRight() + insets.right + params.rightMargin,
                child.getBottom() + insets.bottom + params.bottomMargin);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this, state);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) params);
        }
        return new LayoutParams(params);
    }

    // ---- nested types ----

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> views = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                // Throws away every row and creates and binds a fresh holder per item, where
                // RecyclerView rebinds and reuses its existing holders.
                view.rebuildRows();
            }
        }

        public final void notifyItemRemoved(int position) {
            for (RecyclerView view : new ArrayList<>(views)) {
                // The row goes at once; RecyclerView's default item animator fades a removed row
                // out.
                view.rowRemoved(position);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int orientation = VERTICAL;
        boolean reverse;

        public View findViewByPosition(int position) {
            if (recyclerView == null) {
                return null;
            }
            for (ViewHolder holder : recyclerView.holders) {
                if (holder.position == position) {
                    return holder.itemView;
                }
            }
            return null;
        }

        public int getItemCount() {
            Adapter<?> adapter = recyclerView == null ? null : recyclerView.adapter;
            return adapter == null ? 0 : adapter.getItemCount();
        }

        public boolean canScrollHorizontally() {
            return orientation == HORIZONTAL;
        }

        public boolean canScrollVertically() {
            return orientation == VERTICAL;
        }

        public int getWidth() {
            return recyclerView == null ? 0 : recyclerView.getWidth();
        }

        public int getHeight() {
            return recyclerView == null ? 0 : recyclerView.getHeight();
        }

        public int getPaddingLeft() {
            return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
        }

        public int getPaddingTop() {
            return recyclerView == null ? 0 : recyclerView.getPaddingTop();
        }

        public int getPaddingRight() {
            return recyclerView == null ? 0 : recyclerView.getPaddingRight();
        }

        public int getPaddingBottom() {
            return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
        }

        public void getDecoratedBoundsWithMargins(View view, Rect outBounds) {
            decoratedBoundsWithMargins(view, outBounds);
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas canvas, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public static class State {
    }

    public static class LayoutParams extends MarginLayoutParams {
        final Rect decorInsets = new Rect();

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
