/*
 * An interface with no members, implemented by BalanceHistoryDaoImpl.
 */
package app.data.dao;

public interface BalanceHistoryDao {

}
