/*
 * Loads all cash notes from the DAO's getAllTransactions stream on the io scheduler and hands each
 * list it emits to the view on the main thread. The subscription is kept in the shared
 * CompositeDisposable, and errors are only logged through Timber.
 */
package app.ui.transactionslist;

import app.data.db.DbProvider;
import app.data.dao.CashTransactionDaoImpl;
import app.model.CashNote;
import app.base.ui.BasePresenterImpl;
import app.scheduler.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

/**
 * Loads the transactions from the database and passes them to the view.
 */
public class TransactionsPresenter<V extends TransactionsView>
        extends BasePresenterImpl<V> implements TransactionsLoadView<V> {

    public TransactionsPresenter(DbProvider dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposables) {
        super(dataManager, schedulerProvider, disposables);
    }

    @Override
    public void loadTransactions() {
        // RequestMax requests an unbounded number of items up front, and EMPTY_ACTION ignores
        // completion, so the view keeps getting lists as long as the stream emits.
        disposables.add(((CashTransactionDaoImpl)dataManager.getDatabase().cashTransactionDao()).getAllTransactions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTransactionsLoaded,
                        Timber::e, Functions.EMPTY_ACTION, RequestMax.INSTANCE));
    }

    /**
     * Runs on the main thread, so the view can update its widgets here.
     */
    public void onTransactionsLoaded(List<CashNote> transactions)throws Exception{
        view.showTransactions(transactions);
    }
}
