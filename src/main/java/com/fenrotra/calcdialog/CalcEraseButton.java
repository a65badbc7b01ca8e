/*
 * Image button for the calculator dialog that erases on press and keeps acting while held. A press
 * posts a hold runnable and a haptic pulse on a handler after the hold delay; release or cancel
 * removes the pending hold runnable and clears the pressed flag. Delay, repeat speed and
 * erase-all-on-hold come from XML attributes, with defaults 750, 100 and false.
 */
package com.fenrotra.calcdialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.res.EraseHoldRunnable;
import app.ui.res.StyleableRes;

public class CalcEraseButton extends AppCompatImageView {
    /**
     * Milliseconds before the hold runnable first fires; -1 turns holding off, and 0 skips the
     * immediate erase on press.
     */
    public int holdDelay;
    public int holdSpeed;
    public boolean eraseAllOnHold;
    /**
     * True from ACTION_DOWN to the next up or cancel. Release removes only the hold runnable, so
     * the delayed haptic runnable checks this flag to stay silent after an early release.
     */
    public boolean pressed;
    public EraseCallback eraseListener;

    public final Handler handler;
    /**
     * A single kept instance lets removeCallbacks match and cancel exactly the runnable that was
     * posted.
     */
    public final Runnable holdRunnable ;

    public CalcEraseButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableRes.CalcEraseButton);
        holdDelay = a.getInt(StyleableRes.CalcEraseButton_calcEraseBtnHoldDelay, 750);
        holdSpeed = a.getInt(StyleableRes.CalcEraseButton_calcEraseBtnHoldSpeed, 100);
        eraseAllOnHold = a.getBoolean(StyleableRes.CalcEraseButton_calcEraseAllOnHold, false);
        // All values are read before recycling, because the TypedArray must not be used
        // afterwards.
        a.recycle();

        // Bound to the looper of the thread constructing the view, so posted runnables run on that
        // thread.
        handler = new Handler();
        holdRunnable = new EraseHoldRunnable(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        // A cancelled gesture ends the press like a release does.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Removal only when posting could have happened, which needs a listener and a delay
            // other than -1.
            if (eraseListener != null && holdDelay != -1) {
                handler.removeCallbacks(holdRunnable);
            }
            pressed = false;
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressed = true;
            if (eraseListener != null) {
                if (holdDelay != -1) {
                    handler.postDelayed(holdRunnable, holdDelay);

                    // Haptic feedback once the hold delay has passed while still pressed
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (pressed) {
                                performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                            }
                        }
                    }, holdDelay);
                }
                // With holdDelay 0 the press erases nothing at once and the hold runnable is
                // posted with no delay, so holding takes over immediately. With the default 750,
                // the press erases one character and the hold starts 750 ms later.
                if (holdDelay != 0) {
                    eraseListener.onErase();
                }
            }
            // Returning true for down keeps the following events of the gesture coming to this
            // view, including the up or cancel.
            return true;
        }
        return handled;
    }

    /**
     * Erase listener of the calculator dialog: onErase() runs on press, and the hold runnable
     * calls onErase() again or onEraseAll().
     */
    public interface EraseCallback {
        /** Erases one character. */
        void onErase();

        /** Erases everything. */
        void onEraseAll();
    }
}
