/*
 * Inserts or updates a CashNote through the cash transaction DAO. The insert or update callable is
 * wrapped in a Completable that runs on the computation scheduler and reports back on the main
 * thread. Each subscription joins the shared CompositeDisposable. On success the view gets a
 * message and closes; errors are only logged.
 */
package app.ui.transactionedit;

import app.data.db.DbProvider;
import app.data.dao.CashTransactionDaoImpl;
import app.data.dao.CashTransactionInsertCallable;
import app.data.dao.CashTransactionUpdateCallable;
import app.model.CashNote;
import app.base.ui.BasePresenterImpl;
import app.scheduler.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class TransactionEditPresenterImpl<V extends TransactionEditView>
        extends BasePresenterImpl<V> implements TransactionEditPresenter<V> {


    public TransactionEditPresenterImpl(DbProvider dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposables) {
        super(dataManager, schedulerProvider, disposables);
    }

    @Override
    public void addTransaction(CashNote cashNote) {
        CashTransactionDaoImpl dao = (CashTransactionDaoImpl)dataManager.getDatabase().cashTransactionDao();
        // On success onTransactionAdded shows a message and closes the screen; failures go to
        // Timber::e.
        disposables.add(Completable.fromCallable(new CashTransactionInsertCallable(dao, cashNote))
        .subscribeOn(schedulerProvider.getComputation())
        .observeOn(schedulerProvider.getMainThread())
        .subscribe(this::onTransactionAdded,
                Timber::e));
    }

    @Override
    public void updateTransaction(CashNote cashNote) {
        CashTransactionDaoImpl dao = (CashTransactionDaoImpl)dataManager.getDatabase().cashTransactionDao();
        // Same pipeline as addTransaction, but with the update callable, and errors go to
        // notifyError instead of Timber::e.
        disposables.add(Completable.fromCallable(new CashTransactionUpdateCallable(dao, cashNote))
                .subscribeOn(schedulerProvider.getComputation())
                .observeOn(schedulerProvider.getMainThread())
                .subscribe(this::onTransactionUpdated,
                        TransactionEditPresenterImpl::notifyError));
    }

    public void onTransactionAdded()throws Exception {
        view.showError("Transaction has been added");
        view.closeScreen();
    }

    /**
     * Logs the throwable through each tree planted in Timber, read from forestAsArray when the
     * error arrives; if no trees are planted, nothing is logged.
     */
    public static void notifyError(Throwable throwable)throws Exception {
        // Passes the error to every registered logger
        for (Timber.Tree logger : Timber.forestAsArray) {
            logger.e(throwable);
        }
    }

    /**
     * Called on the main thread because of observeOn, so it can touch the view directly.
     */
    public void onTransactionUpdated()throws Exception{
        view.showError("Transaction has been added");
        view.closeScreen();
    }
}
