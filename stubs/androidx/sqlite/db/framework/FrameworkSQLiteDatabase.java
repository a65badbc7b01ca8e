// Stand-in for SupportSQLite's FrameworkSQLiteDatabase, holding an android.database.sqlite.SQLiteDatabase.
package b.z.a.f;

import android.database.sqlite.SQLiteDatabase;

public final class a_2 implements b.z.a.b_2 {
    public final SQLiteDatabase c;

    public a_2(SQLiteDatabase database) {
        this.c = database;
    }
}
