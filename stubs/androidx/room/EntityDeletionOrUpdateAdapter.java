// Stand-in for Room's EntityDeletionOrUpdateAdapter, on android.database.sqlite.SQLiteStatement.
package androidx.room;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> {
    public final RoomDatabase database;

    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        this.database = database;
    }

    /** The DELETE or UPDATE text. */
    public abstract String createQuery();

    /** Puts the entity's values into the statement. */
    public abstract void bind(FrameworkSQLiteStatement statement, T entity);

    /** Compiles the statement, binds the entity and runs it; returns the rows changed. */
    public int handle(T entity) {
        // Compiles a new statement per call and skips Room's main-thread check; Room reuses one
        // statement through SharedSQLiteStatement.
        SQLiteStatement statement = database.getWritableDatabase().compileStatement(createQuery());
        try {
            bind(new FrameworkSQLiteStatement(statement), entity);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
