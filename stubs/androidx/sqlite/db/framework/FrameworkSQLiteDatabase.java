// Stand-in for SupportSQLite's FrameworkSQLiteDatabase, holding an android.database.sqlite.SQLiteDatabase.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The field is public here; in the library it is private.
 */
public final class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    public final SQLiteDatabase mDelegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.mDelegate = database;
    }
}
