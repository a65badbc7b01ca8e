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
        // endTransaction() in finally runs even if the delete throws; setTransactionSuccessful()
        // runs only after the delete returned.
        dao.database.beginTransaction();
        try {
            dao.deletionAdapter.handle(transaction);
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}
