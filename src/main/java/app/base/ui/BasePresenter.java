/*
 * Contract binding a presenter to one view through attach and detach.
 */
package app.base.ui;

public interface BasePresenter<V extends BaseView> {
    void detachView();
    void attachView(V view);
}
