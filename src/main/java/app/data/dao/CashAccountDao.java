/*
 * An interface with no members, implemented by CashAccountDaoImpl.
 */
package app.data.dao;

public interface CashAccountDao {

}
