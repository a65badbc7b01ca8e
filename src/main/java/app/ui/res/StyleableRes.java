/*
 * Re-exports the CalcEraseButton attribute array with the indexes of its hold delay, hold speed
 * and erase-all-on-hold entries; each index addresses the TypedArray read with that array.
 */
package app.ui.res;

import com.fennetix.cashnotes.R;

/**
 * Styleable ids of CalcEraseButton, taken from the declare-styleable in attrs.xml.
 */
public final class StyleableRes {
    public static final int[] CalcEraseButton = R.styleable.CalcEraseButton;
    public static final int CalcEraseButton_calcEraseBtnHoldDelay = R.styleable.CalcEraseButton_calcEraseBtnHoldDelay;
    public static final int CalcEraseButton_calcEraseBtnHoldSpeed = R.styleable.CalcEraseButton_calcEraseBtnHoldSpeed;
    public static final int CalcEraseButton_calcEraseAllOnHold = R.styleable.CalcEraseButton_calcEraseAllOnHold;

    private StyleableRes() {
    }
}
