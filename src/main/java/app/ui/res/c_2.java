package app.ui.res;

import com.fenrotra.calcdialog.CalcEraseButton;

import e.g.a.a_2$f;

/**
 * Runs while the erase button is held: erases everything once when eraseAllOnHold is set,
 * otherwise erases one character and runs again after holdSpeed milliseconds. The button removes
 * it on release.
 */
public class c_2 implements Runnable {

    public final CalcEraseButton button;

    public c_2(CalcEraseButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        a_2$f listener = (a_2$f) button.eraseListener;
        if (button.eraseAllOnHold) {
            listener.b();
        } else {
            listener.a();
            button.handler.postDelayed(this, button.holdSpeed);
        }
    }
}
