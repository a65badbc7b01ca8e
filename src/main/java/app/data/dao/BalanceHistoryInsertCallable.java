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
        // e() sits in finally, so it runs even when the insert throws; i() is reached only if the
        // insert returned.
        dao.database.c();
        try {
            dao.insertionAdapter.e(balance);
            dao.database.i();
        } finally {
            dao.database.e();
        }
        return null;
    }
}
