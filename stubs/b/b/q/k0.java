// Stand-in for AppCompat's PopupMenu, on android.widget.PopupMenu.
package b.b.q;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

public class k0 extends PopupMenu {

    public k0(Context context, View anchor) {
        super(context, anchor);
    }

    /** OnMenuItemClickListener */
    public interface b_2 extends PopupMenu.OnMenuItemClickListener {
    }
}
