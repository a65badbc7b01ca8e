package app.ui.refresh;

import app.base.ui.BaseView;

/**
 * View which can be refreshed by its presenter.
 */
public interface RefreshView extends BaseView {

    /**
     * Called by RefreshPresenterImpl once the one-second delay has passed.
     */
    void refresh();
}
