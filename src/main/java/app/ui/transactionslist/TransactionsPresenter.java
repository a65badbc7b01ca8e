package app.ui.transactionslist;

import app.data.db.DbProvider;
import app.data.dao.CashTransactionDaoImpl;
import app.model.CashNote;
import app.base.ui.BasePresenterImpl;
import app.scheduler.SchedulerProvider;

import i.a.r.b_2;
import i.a.u.e.b.d_2;

import java.util.List;

import timber.log.Timber;

/**
 * Loads the transactions from the database and passes them to the view.
 */
public class TransactionsPresenter<V extends TransactionsView>
        extends BasePresenterImpl<V> implements TransactionsLoadView<V> {

    public TransactionsPresenter(DbProvider dataManager, SchedulerProvider schedulerProvider, b_2 disposables) {
        super(dataManager, schedulerProvider, disposables);
    }

    @Override
    public void loadTransactions() {
        // Each emitted list goes to onTransactionsLoaded; the returned handle is passed to
        // disposables.
        disposables.c(((CashTransactionDaoImpl)dataManager.getDatabase().cashTransactionDao()).getAllTransactions()
                .f(i.a.w.a_2.c)
                .b(i.a.q.a.a_2.a())
                .c(this::onTransactionsLoaded,
                        Timber::e, i.a.u.b.a_2.b, d_2.INSTANCE));
    }

    /**
     * Passes the list on unchanged, with no sorting or filtering.
     */
    public void onTransactionsLoaded(List<CashNote> transactions)throws Exception{
        view.showTransactions(transactions);
    }
}
