// Stand-in for Room's EntityDeletionOrUpdateAdapter, on android.database.sqlite.SQLiteStatement.
package b.x;

import androidx.room.RoomDatabase;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

public abstract class b_2<T> {
    public final RoomDatabase database;

    public b_2(RoomDatabase database) {
        this.database = database;
    }

    /** createQuery: the DELETE or UPDATE text. */
    public abstract String b();

    /** bind: puts the entity's values into the statement. */
    public abstract void d(FrameworkSQLiteStatement statement, T entity);

    /** handle: compiles the statement, binds the entity and runs it; returns the rows changed. */
    public int e(T entity) {
        SQLiteStatement statement = database.getWritableDatabase().compileStatement(b());
        try {
            d(new FrameworkSQLiteStatement(statement), entity);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
