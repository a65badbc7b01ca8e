// Stand-in for Room's DBUtil: runs a query on android.database.sqlite.
package androidx.room.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class DBUtil {
    /** The cursor over the query's rows. */
    public static Cursor query(RoomDatabase database, RoomSQLiteQuery query, boolean maybeCopy,
                               CancellationSignal signal) {
        // maybeCopy is ignored; Room may copy a small windowed cursor into memory.
        return database.getWritableDatabase().rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null, signal);
    }
}
