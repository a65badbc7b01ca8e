/*
 * Repeats or finishes an erase while the erase button is held. Each run reads the listener, the
 * mode flag, the handler and the hold speed from the button again, so changes made to them take
 * effect on the next run.
 */
package app.ui.res;

import com.fenrotra.calcdialog.CalcEraseButton;

/**
 * Runs while the erase button is held: erases everything once when eraseAllOnHold is set,
 * otherwise erases one character and runs again after holdSpeed milliseconds. The button removes
 * it on release.
 */
public class EraseHoldRunnable implements Runnable {

    public final CalcEraseButton button;

    public EraseHoldRunnable(CalcEraseButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        CalcEraseButton.EraseCallback listener = button.eraseListener;
        if (button.eraseAllOnHold) {
            listener.onEraseAll();
        } else {
            listener.onErase();
            button.handler.postDelayed(this, button.holdSpeed);
        }
    }
}
