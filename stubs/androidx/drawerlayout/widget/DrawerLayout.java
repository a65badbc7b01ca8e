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

    /** Shows the given drawer. */
    public void openDrawer(View drawer) {
        // Shown at once, with no slide or scrim, unlike DrawerLayout.
        drawer.setVisibility(View.VISIBLE);
    }

    /** A drawer is open while it is shown. */
    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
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
