// Stand-in for AppCompat's SwitchCompat, on android.widget.Switch.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * AppCompat's SwitchCompat extends CompoundButton, not Switch.
 */
public class SwitchCompat extends Switch {

    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
