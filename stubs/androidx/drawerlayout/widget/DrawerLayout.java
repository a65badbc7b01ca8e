// Stand-in for AndroidX's DrawerLayout, on android.widget.FrameLayout.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hides the drawers: the children laid out at the start or end edge (layout_gravity). */
    public void closeDrawers() {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (gravity != -1 && (horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT)) {
                child.setVisibility(View.GONE);
            }
        }
    }
}
