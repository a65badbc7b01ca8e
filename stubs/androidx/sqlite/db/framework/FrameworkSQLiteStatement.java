// Stand-in for SupportSQLite's FrameworkSQLiteStatement, holding an android.database.sqlite.SQLiteStatement.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

public final class FrameworkSQLiteStatement {
    /**
     * The field is public here; in the library it is private.
     */
    public final SQLiteStatement mDelegate;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        this.mDelegate = statement;
    }
}
