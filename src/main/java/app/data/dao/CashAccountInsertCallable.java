package app.data.dao;

import app.model.CashAccount;

import java.util.concurrent.Callable;

public class CashAccountInsertCallable implements Callable<Object> {
    public final CashAccountDaoImpl dao;

    public final CashAccount account;

    public CashAccountInsertCallable(
            CashAccountDaoImpl db
            , CashAccount cashAccount
    ) {
        dao = db;
        account = cashAccount;
    }

    @Override
    public Object call() throws Exception {
        // endTransaction() in finally runs even if the insert throws; setTransactionSuccessful()
        // runs only after the insert returned.
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(account);
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}
