package app.accounts.mvp;

import app.data.db.DbProvider;
import app.data.dao.CashAccountDaoImpl;
import app.data.dao.CashAccountDeleteCallable;
import app.data.dao.CashTransactionDaoImpl;
import app.model.CashAccount;
import app.base.ui.BasePresenterImpl;
import app.scheduler.SchedulerProvider;

import i.a.u.e.b.d_2;

import java.util.List;

import timber.log.Timber;

/**
 * Loads accounts and then transactions, and deletes accounts. Every subscription goes into the
 * shared disposables container.
 */
public class AccountsPresenterImpl<V extends AccountsView> extends BasePresenterImpl<V> implements AccountsPresenter<V> {

    public i.a.r.c_2 balances;

    public AccountsPresenterImpl(DbProvider dataManager,
                               SchedulerProvider schedulerProvider,
                               i.a.r.b_2 disposables) {
        super(dataManager, schedulerProvider, disposables);
    }

    @Override
    public void loadAccounts() {
        disposables.c(((CashAccountDaoImpl) dataManager.getDatabase().accountDao()).getAllAccounts()
                .f(i.a.w.a_2.c)
                .b(i.a.q.a.a_2.a())
                .c(AccountsPresenterImpl.this::loadBalances, Timber::e, i.a.u.b.a_2.b, d_2.INSTANCE));
    }

    /**
     * Called with the accounts from the first query. Its result and these accounts reach the view
     * in one call.
     */
    public void loadBalances(List<CashAccount> accounts) {
        // Only the newest accounts list may reach the view: the transactions query started for an
        // older one stops, or its re-emissions would show that older list again.
        if (balances != null) {
            balances.dispose();
        }
        disposables.c(balances = ((CashTransactionDaoImpl) dataManager.getDatabase().transactionDao())
                .getAllTransactions()
                .f(i.a.w.a_2.c)
                .b(i.a.q.a.a_2.a())
                .c(transactions -> displayAccounts(accounts, transactions),
                        throwable -> Timber.e("%s",
                                throwable.getMessage()),
                        i.a.u.b.a_2.b, d_2.INSTANCE)
        );
    }

    /**
     * Raw list types pass the typed lists straight through to showAccounts.
     */
    public void displayAccounts(List accounts, List transactions) throws Exception {
        view.showAccounts(accounts, transactions);
    }

    @Override
    public void deleteAccount(List<CashAccount> accounts, int position) {
        // Throws IndexOutOfBoundsException before any work starts if position is outside the list.
        CashAccount item = accounts.get(position);
        CashAccountDaoImpl accountDao = (CashAccountDaoImpl) dataManager.getDatabase().accountDao();
        disposables.c(i.a.b_2.a(new CashAccountDeleteCallable(accountDao, item))
                .f(i.a.w.a_2.c)
                .b(i.a.q.a.a_2.a())
                .c(() -> handleRemoval(position),
                        Timber::e));
    }

    public void handleRemoval(int position) throws Exception {
        view.onAccountRemoved(position);
    }

}
