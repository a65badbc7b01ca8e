// Stand-in for Room's EntityInsertionAdapter, on android.database.sqlite.SQLiteStatement.
package androidx.room;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

public abstract class EntityInsertionAdapter<T> {
    public final RoomDatabase database;

    public EntityInsertionAdapter(RoomDatabase database) {
        this.database = database;
    }

    /** The INSERT text. */
    public abstract String createQuery();

    /** Puts the entity's values into the statement. */
    public abstract void bind(FrameworkSQLiteStatement statement, T entity);

    /** Compiles the statement, binds the entity and runs it. */
    public void insert(T entity) {
        // Compiles a new statement per call, unlike Room, which reuses one and asserts it is off
        // the main thread.
        SQLiteStatement statement = database.getWritableDatabase().compileStatement(createQuery());
        try {
            bind(new FrameworkSQLiteStatement(statement), entity);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
