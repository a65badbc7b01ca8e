package app.ui.transactionedit;

import app.data.db.DbProvider;
import app.data.dao.CashTransactionDaoImpl;
import app.data.dao.CashTransactionInsertCallable;
import app.data.dao.CashTransactionUpdateCallable;
import app.model.CashNote;
import app.base.ui.BasePresenterImpl;
import app.scheduler.SchedulerProvider;

import i.a.r.b_2;

import timber.log.Timber;

public class TransactionEditPresenterImpl<V extends TransactionEditView>
        extends BasePresenterImpl<V> implements TransactionEditPresenter<V> {


    public TransactionEditPresenterImpl(DbProvider dataManager, SchedulerProvider schedulerProvider, b_2 disposables) {
        super(dataManager, schedulerProvider, disposables);
    }

    @Override
    public void addTransaction(CashNote cashNote) {
        CashTransactionDaoImpl dao = (CashTransactionDaoImpl)dataManager.getDatabase().cashTransactionDao();
        // On success onTransactionAdded shows a message and closes the screen; failures go to
        // Timber::e.
        disposables.c(i.a.b_2.a(new CashTransactionInsertCallable(dao, cashNote))
        .f(schedulerProvider.getComputation())
        .b(schedulerProvider.getMainThread())
        .c(this::onTransactionAdded,
                Timber::e));
    }

    @Override
    public void updateTransaction(CashNote cashNote) {
        CashTransactionDaoImpl dao = (CashTransactionDaoImpl)dataManager.getDatabase().cashTransactionDao();
        // Unlike addTransaction, failures here go to notifyError.
        disposables.c(i.a.b_2.a(new CashTransactionUpdateCallable(dao, cashNote))
                .f(schedulerProvider.getComputation())
                .b(schedulerProvider.getMainThread())
                .c(this::onTransactionUpdated,
                        TransactionEditPresenterImpl::notifyError));
    }

    public void onTransactionAdded()throws Exception {
        // showError is the only message channel used here, for success as well.
        view.showError("Transaction has been added");
        view.closeScreen();
    }

    /**
     * Static so it can be used as a method reference without the presenter; an empty array passes
     * the error nowhere.
     */
    public static void notifyError(Throwable throwable)throws Exception {
        // Passes the error to every registered logger
        Timber.Tree[] loggers = Timber.forestAsArray;
        for (Timber.Tree logger : loggers) {
            logger.e(throwable);
        }
    }

    public void onTransactionUpdated()throws Exception{
        // Shows the same text as onTransactionAdded.
        view.showError("Transaction has been added");
        view.closeScreen();
    }
}
