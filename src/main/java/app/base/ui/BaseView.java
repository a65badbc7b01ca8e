/*
 * Minimal view contract: every view can display an error message.
 */
package app.base.ui;

public interface BaseView {
    void showError(String message);
}
