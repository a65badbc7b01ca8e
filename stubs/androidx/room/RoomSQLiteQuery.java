// Stand-in for Room's RoomSQLiteQuery: a query text and its bound arguments.
package androidx.room;

import android.database.sqlite.SQLiteProgram;

public final class RoomSQLiteQuery {
    public final String sql;
    /** Bound values by position (index 0 unused); null binds SQL NULL. */
    public final Long[] bindings;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.bindings = new Long[argCount + 1];
    }

    /**
     * A new object each call; Room pools queries, returning them on release(), and binds strings,
     * doubles and blobs too.
     */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    /** Positions start at 1. */
    public void bindLong(int index, long value) {
        bindings[index] = value;
    }

    /** Clears the bound values. */
    public void release() {
        java.util.Arrays.fill(bindings, null);
    }

    /** Binds the values into a compiled program. */
    public void bindTo(SQLiteProgram program) {
        for (int index = 1; index < bindings.length; index++) {
            if (bindings[index] == null) {
                program.bindNull(index);
            } else {
                program.bindLong(index, bindings[index]);
            }
        }
    }
}
