/*
 * Abstracts how callers obtain the CashRoomDb database instance.
 */
package app.data.db;

import com.fennetix.cashnotes.data.db.CashRoomDb;

public interface DbProvider {
  CashRoomDb getDatabase();
}
