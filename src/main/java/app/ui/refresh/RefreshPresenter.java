package app.ui.refresh;

import app.base.ui.BasePresenter;

/**
 * Presenter which refreshes a {@link RefreshView}.
 */
public interface RefreshPresenter<V extends RefreshView> extends BasePresenter<V> {
    /**
     * Subscribes to a timer which refreshes the view once, one second later.
     */
    void scheduleRefresh();
}
