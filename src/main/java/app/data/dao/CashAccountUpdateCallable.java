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
        // e() in finally runs even if the update throws; i() runs only after the update returned.
        dao.database.c();
        try {
            dao.updateAdapter.e(account);
            dao.database.i();
        } finally {
            dao.database.e();
        }
        return null;
    }
}
