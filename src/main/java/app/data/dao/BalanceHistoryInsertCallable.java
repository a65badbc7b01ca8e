package app.data.dao;

import app.model.IntTriplet;

import java.util.concurrent.Callable;

public class BalanceHistoryInsertCallable implements Callable<Object> {
    public final BalanceHistoryDaoImpl dao;

    public final IntTriplet balance;


    public BalanceHistoryInsertCallable(BalanceHistoryDaoImpl balanceHistoryDao, IntTriplet triplet) {
        dao = balanceHistoryDao;
        balance = triplet;
    }

    @Override
    public Object call() throws Exception {
        // endTransaction() sits in finally, so it runs even when the insert throws;
        // setTransactionSuccessful() is reached only if the insert returned.
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(balance);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return null;
    }
}
