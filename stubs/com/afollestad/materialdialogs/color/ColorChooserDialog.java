// Stand-in for Material Dialogs' ColorChooserDialog, on android.app.Dialog (swatches built in code).
package com.afollestad.materialdialogs.color;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * This is a plain Dialog whose callback is passed in, unlike the library's ColorChooserDialog,
 * which is a DialogFragment made by a Builder.
 */
public class ColorChooserDialog extends Dialog {

    /** Material primary colours, as in the library's palette. */
    public static final int[] COLORS = {
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5,
            0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50,
            0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800,
            0xFFFF5722, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B
    };

    final ColorCallback callback;

    public ColorChooserDialog(Context context, ColorCallback callback) {
        super(context);
        this.callback = callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.round(48 * density);
        int gap = Math.round(4 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(gap * 4, gap * 4, gap * 4, gap * 4);
        LinearLayout row = null;
        for (int index = 0; index < COLORS.length; index++) {
            if (index % 5 == 0) {
                row = new LinearLayout(context);
                root.addView(row);
            }
            final int color = COLORS[index];
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(view -> select(color));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(gap, gap, gap, gap);
            row.addView(swatch, params);
        }
        setContentView(root);
    }

    /** What a swatch tap does: reports the colour and closes. */
    public void select(int color) {
        callback.onColorSelection(this, color);
        dismiss();
    }

    public interface ColorCallback {
        void onColorSelection(ColorChooserDialog dialog, int color);
    }
}
