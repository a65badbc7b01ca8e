// Stand-in for AppCompat's PopupMenu, on android.widget.PopupMenu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

/**
 * Extends the framework PopupMenu, which AppCompat's PopupMenu does not.
 */
public class PopupMenu extends android.widget.PopupMenu {

    public PopupMenu(Context context, View anchor) {
        super(context, anchor);
    }

    public interface OnMenuItemClickListener extends android.widget.PopupMenu.OnMenuItemClickListener {
    }
}
