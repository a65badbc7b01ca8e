/*
 * Deletes one CashAccount through the deletion adapter of CashAccountDaoImpl inside a database
 * transaction, and returns null from call(). The row is found by the account's id.
 */
package app.data.dao;

import app.model.CashAccount;

import java.util.concurrent.Callable;

public class CashAccountDeleteCallable implements Callable<Object> {

    /**
     * The DAO whose database and deletionAdapter call() uses.
     */
    public final CashAccountDaoImpl dao;

    public final CashAccount account;

    public CashAccountDeleteCallable(
              CashAccountDaoImpl cashAccountDao
            , CashAccount cashAccount
    ) {
        dao = cashAccountDao;
        account = cashAccount;
    }

    @Override
    public Object call() throws Exception {
        // endTransaction() in finally runs even if the delete throws; setTransactionSuccessful()
        // runs only after the delete returned.
        dao.database.beginTransaction();
        try {
            // handle binds only the account's id, so the delete matches the row by that id and
            // nothing else.
            dao.deletionAdapter.handle(account);
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}
