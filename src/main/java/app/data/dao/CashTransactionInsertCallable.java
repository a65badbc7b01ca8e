/*
 * Inserts one CashNote through the insertion adapter of CashTransactionDaoImpl inside a database
 * transaction, and returns null from call().
 */
package app.data.dao;

import app.model.CashNote;

import java.util.concurrent.Callable;

public class CashTransactionInsertCallable  implements Callable<Object> {

    /**
     * Supplies the database for the transaction and the insertionAdapter that builds and binds the
     * INSERT.
     */
    public final CashTransactionDaoImpl dao;

    public final CashNote transaction;

    public CashTransactionInsertCallable(CashTransactionDaoImpl cashTransactionDao, CashNote cashNote) {
        dao = cashTransactionDao;
        transaction = cashNote;
    }

    @Override
    public Object call() throws Exception {
        // endTransaction() in finally runs even if the insert throws; setTransactionSuccessful()
        // runs only after the insert returned.
        dao.database.beginTransaction();
        try {
            // With an id of 0 the adapter's query inserts NULL for the key. A duplicate explicit
            // id aborts and leaves the transaction unmarked.
            dao.insertionAdapter.insert(transaction);
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}
