// Stand-in for Material Dialogs' MaterialDialog, on android.app.Dialog (content built in code).
package e.a.a;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class g_2 extends Dialog {

    final Button positiveButton;
    final Button negativeButton;

    public g_2(a_2 builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int padding = dp(context, 24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            root.addView(title);
        }
        if (builder.content != null) {
            TextView content = new TextView(context);
            content.setText(builder.content);
            root.addView(content);
        }
        if (builder.h0) {
            ProgressBar progress = new ProgressBar(context);
            progress.setIndeterminate(true);
            root.addView(progress);
        }
        if (builder.s != null) {
            root.addView(builder.s);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        negativeButton = addButton(buttons, builder.negativeText, null, b_2.NEGATIVE);
        positiveButton = addButton(buttons, builder.positiveText, builder.onPositiveCallback, b_2.POSITIVE);
        if (buttons.getChildCount() > 0) {
            root.addView(buttons);
        }
        setContentView(root);
    }

    Button addButton(LinearLayout buttons, CharSequence text, i_2 callback, b_2 which) {
        if (text == null) {
            return null;
        }
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(view -> {
            if (callback != null) {
                callback.a(this, which);
            }
            dismiss();
        });
        buttons.addView(button);
        return button;
    }

    static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /** The button for an action, or null when the dialog has none. */
    public final View getActionButton(b_2 which) {
        switch (which) {
            case POSITIVE:
                return positiveButton;
            case NEGATIVE:
                return negativeButton;
            default:
                return null;
        }
    }

    /** Builder */
    public static class a_2 {
        public final Context context;
        CharSequence title;
        CharSequence content;
        CharSequence positiveText;
        CharSequence negativeText;
        i_2 onPositiveCallback;
        /** custom view */
        public View s;
        /** indeterminate progress */
        public boolean h0;
        /** progress (-2 = indeterminate) */
        public int j0 = -2;

        public a_2(Context context) {
            this.context = context;
        }

        /** content(int) */
        public a_2 a(int contentRes) {
            content = context.getText(contentRes);
            return this;
        }

        public a_2 title(CharSequence title) {
            this.title = title;
            return this;
        }

        public a_2 content(CharSequence content) {
            this.content = content;
            return this;
        }

        public a_2 positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public a_2 negativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public a_2 onPositive(i_2 callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public g_2 show() {
            g_2 dialog = new g_2(this);
            dialog.show();
            return dialog;
        }
    }

    /** SingleButtonCallback */
    public interface i_2 {
        void a(g_2 dialog, b_2 which);
    }
}
