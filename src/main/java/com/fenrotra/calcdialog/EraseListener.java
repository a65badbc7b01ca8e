package com.fenrotra.calcdialog;

/**
 * Erase listener of the calculator dialog; CalcEraseButton calls onErase() on press, and its
 * hold runnable calls onErase() again or onEraseAll().
 */
public interface EraseListener {
    /** Erases one character. */
    void onErase();

    /** Erases everything. */
    void onEraseAll();
}
