// Stand-in for Room's EntityInsertionAdapter, on android.database.sqlite.SQLiteStatement.
package b.x;

import androidx.room.RoomDatabase;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

public abstract class c_2<T> {
    public final RoomDatabase database;

    public c_2(RoomDatabase database) {
        this.database = database;
    }

    /** createQuery: the INSERT text. */
    public abstract String b();

    /** bind: puts the entity's values into the statement. */
    public abstract void d(FrameworkSQLiteStatement statement, T entity);

    /** insert: compiles the statement, binds the entity and runs it. */
    public void e(T entity) {
        SQLiteStatement statement = database.getWritableDatabase().compileStatement(b());
        try {
            d(new FrameworkSQLiteStatement(statement), entity);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
