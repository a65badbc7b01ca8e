/*
 * Updates one CashNote through the update adapter of CashTransactionDaoImpl inside a database
 * transaction, and returns null from call(). The row is found by the note's id.
 */
package app.data.dao;

import app.model.CashNote;

import java.util.concurrent.Callable;

public class CashTransactionUpdateCallable  implements Callable<Object> {
    /**
     * Supplies the database for the transaction and the updateAdapter that builds the UPDATE.
     */
    public final CashTransactionDaoImpl dao;

    public final CashNote transaction;

    public CashTransactionUpdateCallable(CashTransactionDaoImpl cashTransactionDao, CashNote transaction) {
        dao = cashTransactionDao;
        this.transaction = transaction;
    }

    @Override
    public Object call() throws Exception {
        // endTransaction() in finally runs even if the update throws; setTransactionSuccessful()
        // runs only after the update returned.
        dao.database.beginTransaction();
        try {
            // Every column of the row whose id equals the note's id is overwritten with the note's
            // current fields. An id with no row changes nothing.
            dao.updateAdapter.handle(transaction);
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}
