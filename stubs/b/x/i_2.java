// Stand-in for Room's RoomOpenHelper, an android.database.sqlite.SQLiteOpenHelper.
package b.x;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public class i_2 extends SQLiteOpenHelper {
    public final a_2 delegate;

    public i_2(Context context, String name, a_2 delegate) {
        super(context, name, null, delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // ON DELETE CASCADE needs foreign keys on.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        delegate.a(new FrameworkSQLiteDatabase(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is one schema version, so nothing to migrate.
    }

    /** Checks the tables on every open; a failed check stops the open. */
    @Override
    public void onOpen(SQLiteDatabase db) {
        b_2 result = delegate.b(new FrameworkSQLiteDatabase(db));
        if (!result.success) {
            throw new IllegalStateException(result.message);
        }
    }

    /** Stand-in for RoomOpenHelper.Delegate. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** createAllTables */
        public abstract void a(SupportSQLiteDatabase db);

        /** onValidateSchema */
        public abstract b_2 b(SupportSQLiteDatabase db);
    }

    /** Stand-in for RoomOpenHelper.ValidationResult. */
    public static class b_2 {
        public final boolean success;
        public final String message;

        public b_2(boolean success, String message) {
            this.success = success;
            this.message = message;
        }
    }
}
