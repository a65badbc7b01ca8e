// Stand-in for Material's AppBarLayout: a vertical LinearLayout that reports its offset.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    /** The bar can scroll away all but its minimum height. */
    public int getTotalScrollRange() {
        // This is height minus minimum height and ignores the children's scroll flags, which the
        // library sums to get this range.
        return Math.max(0, getHeight() - getMinimumHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Nothing scrolls the bar here, so its offset is how far it is moved (0 or negative).
        int verticalOffset = (int) getTranslationY();
        for (OnOffsetChangedListener listener : listeners) {
            listener.onOffsetChanged(this, verticalOffset);
        }
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
