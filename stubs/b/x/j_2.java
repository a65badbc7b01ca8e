// Stand-in for Room's RoomSQLiteQuery: a query text and its bound arguments.
package b.x;

import android.database.sqlite.SQLiteProgram;

public final class j_2 {
    public final String sql;
    /** Bound values by position (index 0 unused); null binds SQL NULL. */
    public final Long[] bindings;

    private j_2(String sql, int argCount) {
        this.sql = sql;
        this.bindings = new Long[argCount + 1];
    }

    /** acquire */
    public static j_2 j(String sql, int argCount) {
        return new j_2(sql, argCount);
    }

    /** bindLong (positions start at 1) */
    public void k(int index, long value) {
        bindings[index] = value;
    }

    /** release: clears the bound values. */
    public void l() {
        java.util.Arrays.fill(bindings, null);
    }

    /** bindTo: binds the values into a compiled program. */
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
