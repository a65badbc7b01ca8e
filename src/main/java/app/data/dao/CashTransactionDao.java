/*
 * An interface with no members, implemented by CashTransactionDaoImpl.
 */
package app.data.dao;

public interface CashTransactionDao {

}
