// Stand-in for Material Dialogs' DialogAction: which button was pressed.
package com.afollestad.materialdialogs;

public enum DialogAction {
    /**
     * There is no NEUTRAL here; the library has one.
     */
    POSITIVE, NEGATIVE
}
