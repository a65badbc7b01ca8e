/*
 * Backs the account editor: selectItem loads one account into the view's showItem, while addItem
 * and updateItem wrap an insert or update callable in a Completable and call hideProgress when it
 * finishes. Every database call runs on the io scheduler, and results arrive on the Android main
 * thread. Each subscription joins the shared CompositeDisposable.
 */
package app.transactions.mvp;

import app.base.ui.BasePresenterImpl;
import app.data.dao.CashAccountDaoImpl;
import app.data.dao.CashAccountInsertCallable;
import app.data.dao.CashAccountUpdateCallable;
import app.data.db.DbProvider;
import app.model.CashAccount;
import app.scheduler.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The account editor's presenter: loads one account, and inserts or updates an account. Writes
 * run on the io scheduler and the view hears back on the main thread.
 */
public class AccountEditPresenterImpl extends BasePresenterImpl<TransactionsView> implements TransactionsPresenter<TransactionsView> {

    public AccountEditPresenterImpl(DbProvider dataManager,
                                    SchedulerProvider schedulerProvider,
                                    CompositeDisposable disposables) {
        super(dataManager, schedulerProvider, disposables);
    }

    public CashAccountDaoImpl accountDao() {
        // The cast assumes the database hands back the CashAccountDaoImpl implementation; the DAO
        // is looked up again on every call.
        return (CashAccountDaoImpl) dataManager.getDatabase().accountDao();
    }

    /**
     * Despite the interface's parameter name, takes the account id.
     */
    @Override
    public void selectItem(int id) {
        // The subscription requests items without limit, so each value the lookup emits reaches
        // showItem; errors are only logged.
        disposables.add(accountDao().getAccountById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> view.showItem(account), Timber::e,
                        Functions.EMPTY_ACTION, RequestMax.INSTANCE));
    }

    @Override
    public void addItem(CashAccount item) {
        // Errors from the insert are only logged, so on failure hideProgress is never called and
        // the screen stays open.
        disposables.add(Completable.fromCallable(new CashAccountInsertCallable(accountDao(), item))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> view.hideProgress(), Timber::e));
    }

    @Override
    public void updateItem(CashAccount item) {
        disposables.add(Completable.fromCallable(new CashAccountUpdateCallable(accountDao(), item))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> view.hideProgress(), Timber::e));
    }
}
