/*
 * Accounts presenter that chains two database streams. Each accounts list from loadAccounts
 * triggers loadBalances, which pairs that list with every transactions emission and passes both to
 * the view. deleteAccount removes one account on the io scheduler and reports its position back.
 * All work is tracked in the shared disposables, so detachView stops it. attachView must run first
 * because results call the view directly.
 */
package app.accounts.mvp;

import app.data.db.DbProvider;
import app.data.dao.CashAccountDaoImpl;
import app.data.dao.CashAccountDeleteCallable;
import app.data.dao.CashTransactionDaoImpl;
import app.model.CashAccount;
import app.base.ui.BasePresenterImpl;
import app.scheduler.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class AccountsPresenterImpl<V extends AccountsView> extends BasePresenterImpl<V> implements AccountsPresenter<V> {

    /**
     * Handle to the current transactions subscription, kept so the next accounts emission can
     * dispose it.
     */
    public Disposable transactionsSubscription;

    public AccountsPresenterImpl(DbProvider dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable disposables) {
        super(dataManager, schedulerProvider, disposables);
    }

    @Override
    public void loadAccounts() {
        // Queries run on the io scheduler and results arrive on the main thread; RequestMax asks
        // the stream for an unbounded number of items.
        disposables.add(((CashAccountDaoImpl) dataManager.getDatabase().accountDao()).getAllAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loadBalances, Timber::e, Functions.EMPTY_ACTION, RequestMax.INSTANCE));
    }

    public void loadBalances(List<CashAccount> accounts) {
        // Only the newest accounts list may reach the view: the transactions query started for an
        // older one stops, or its re-emissions would show that older list again.
        if (transactionsSubscription != null) {
            transactionsSubscription.dispose();
        }
        disposables.add(transactionsSubscription = ((CashTransactionDaoImpl) dataManager.getDatabase().transactionDao())
                .getAllTransactions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(transactions -> displayAccounts(accounts, transactions),
                        throwable -> Timber.e("%s",
                                throwable.getMessage()),
                        Functions.EMPTY_ACTION, RequestMax.INSTANCE)
        );
    }

    public void displayAccounts(List accounts, List transactions) throws Exception {
        view.showAccounts(accounts, transactions);
    }

    @Override
    public void deleteAccount(List<CashAccount> accounts, int position) {
        // The item is read on the calling thread before the background delete, so the position
        // refers to the list the caller passed; an out-of-range position throws here.
        CashAccount item = accounts.get(position);
        CashAccountDaoImpl accountDao = (CashAccountDaoImpl) dataManager.getDatabase().accountDao();
        disposables.add(Completable.fromCallable(new CashAccountDeleteCallable(accountDao, item))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> handleRemoval(position),
                        Timber::e));
    }

    public void handleRemoval(int position) throws Exception {
        view.onAccountRemoved(position);
    }

}
