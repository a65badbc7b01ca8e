// Stand-in for SupportSQLite's FrameworkSQLiteStatement, holding an android.database.sqlite.SQLiteStatement.
package b.z.a.f;

import android.database.sqlite.SQLiteStatement;

public final class f_2 {
    public final SQLiteStatement c;

    public f_2(SQLiteStatement statement) {
        this.c = statement;
    }
}
