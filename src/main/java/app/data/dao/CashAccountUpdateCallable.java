package app.data.dao;

import app.model.CashAccount;

import java.util.concurrent.Callable;

public class CashAccountUpdateCallable implements Callable<Object> {
    public final CashAccountDaoImpl dao;

    public final CashAccount account;

    public CashAccountUpdateCallable(CashAccountDaoImpl cashAccountDao, CashAccount cashAccount) {
        dao = cashAccountDao;
        account = cashAccount;
    }

    @Override
    public Object call() throws Exception {
        // endTransaction() in finally runs even if the update throws; setTransactionSuccessful()
        // runs only after the update returned.
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(account);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return null;
    }
}
