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
        // e() in finally runs even if the insert throws; i() runs only after the insert returned.
        dao.database.c();
        try {
            dao.insertionAdapter.e(account);
            dao.database.i();
            return null;
        } finally {
            dao.database.e();
        }
    }
}
