package app.data.dao;

import app.model.CashNote;

import java.util.concurrent.Callable;

public class CashTransactionDeleteCallable implements Callable<Object> {

    public final CashTransactionDaoImpl dao;

    public final CashNote transaction;

    public CashTransactionDeleteCallable(CashTransactionDaoImpl dao, CashNote transaction) {
        this.dao = dao;
        this.transaction = transaction;
    }

    @Override
    public Object call() throws Exception {
        // e() in finally runs even if the delete throws; i() runs only after the delete returned.
        dao.database.c();
        try {
            dao.deletionAdapter.e(transaction);
            dao.database.i();
            return null;
        } finally {
            dao.database.e();
        }
    }
}
