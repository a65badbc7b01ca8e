// Stand-in for Room's RoomOpenHelper, an android.database.sqlite.SQLiteOpenHelper.
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public class RoomOpenHelper extends SQLiteOpenHelper {
    public final Delegate delegate;

    public RoomOpenHelper(Context context, String name, Delegate delegate) {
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
        delegate.createAllTables(new FrameworkSQLiteDatabase(db));
    }

    /**
     * Room throws IllegalStateException here when no migration matches, or recreates the tables on
     * destructive fallback; this stub does nothing.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is one schema version, so nothing to migrate.
    }

    /** Checks the tables on every open; a failed check stops the open. */
    @Override
    public void onOpen(SQLiteDatabase db) {
        // Room writes and checks an identity hash in room_master_table on open; this stub keeps
        // none and reads the tables on every open instead.
        ValidationResult result = delegate.onValidateSchema(new FrameworkSQLiteDatabase(db));
        if (!result.success) {
            throw new IllegalStateException(result.message);
        }
    }

    /** Stand-in for RoomOpenHelper.Delegate. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportSQLiteDatabase db);

        public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);
    }

    /** Stand-in for RoomOpenHelper.ValidationResult. */
    public static class ValidationResult {
        public final boolean success;
        public final String message;

        public ValidationResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }
    }
}
