/*
 * Supplies the CashRoomDb by building it through Room on the first request and storing it in the
 * static CashRoomDb.instance. Later calls, from this provider or any other RoomDbProvider, return
 * that same object.
 */
package app.data.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.fennetix.cashnotes.data.db.CashRoomDb;

public class RoomDbProvider implements DbProvider {
  public final Context context;

  public RoomDbProvider(Context context) {
    this.context = context;
  }

  @Override public CashRoomDb getDatabase() {
    Context context = this.context;
    // Locking on the class object keeps the null check and the build together across threads and
    // across provider objects, so two callers cannot create two databases.
    Class dbClass = CashRoomDb.class;
    CashRoomDb database;
    // Lazily builds the shared database instance once
    synchronized (dbClass) {
      if (CashRoomDb.instance == null) {
        RoomDatabase.Builder builder = new RoomDatabase.Builder<>(context, dbClass, "cash_note.db");
        builder.mAllowMainThreadQueries = false;
        // Main-thread queries stay disallowed, and a migration is required, so a version change
        // with no migration path makes Room fail instead of rebuilding the file.
        builder.mRequireMigration = true;
        CashRoomDb.instance = (CashRoomDb) builder.build();
      }
      database = CashRoomDb.instance;
    }
    return database;
  }
}
