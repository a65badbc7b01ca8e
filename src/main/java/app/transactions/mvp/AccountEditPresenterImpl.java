package app.transactions.mvp;

import app.base.ui.BasePresenterImpl;
import app.data.dao.CashAccountDaoImpl;
import app.data.dao.CashAccountInsertCallable;
import app.data.dao.CashAccountUpdateCallable;
import app.data.db.DbProvider;
import app.model.CashAccount;
import app.scheduler.SchedulerProvider;

import i.a.u.e.b.d_2;

import timber.log.Timber;

/**
 * The account editor's presenter: loads one account, and inserts or updates an account. Writes
 * run on the io scheduler and the view hears back on the main thread.
 */
public class AccountEditPresenterImpl extends BasePresenterImpl<TransactionsView> implements TransactionsPresenter<TransactionsView> {

    public AccountEditPresenterImpl(DbProvider dataManager,
                                    SchedulerProvider schedulerProvider,
                                    i.a.r.b_2 disposables) {
        super(dataManager, schedulerProvider, disposables);
    }

    public CashAccountDaoImpl accountDao() {
        return (CashAccountDaoImpl) dataManager.getDatabase().accountDao();
    }

    /**
     * Despite the interface's parameter name, takes the account id.
     */
    @Override
    public void selectItem(int id) {
        disposables.c(accountDao().getAccountById(id)
                .f(i.a.w.a_2.c)
                .b(i.a.q.a.a_2.a())
                .c(account -> view.showItem(account), Timber::e, i.a.u.b.a_2.b, d_2.INSTANCE));
    }

    @Override
    public void addItem(CashAccount item) {
        disposables.c(i.a.b_2.a(new CashAccountInsertCallable(accountDao(), item))
                .f(i.a.w.a_2.c)
                .b(i.a.q.a.a_2.a())
                .c(() -> view.hideProgress(), Timber::e));
    }

    @Override
    public void updateItem(CashAccount item) {
        disposables.c(i.a.b_2.a(new CashAccountUpdateCallable(accountDao(), item))
                .f(i.a.w.a_2.c)
                .b(i.a.q.a.a_2.a())
                .c(() -> view.hideProgress(), Timber::e));
    }
}
