// Stand-in for Room's RoomDatabase, on android.database.sqlite.
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RoomDatabase {
    /** Observers of the open queries (see RxRoom); each runs after a committed write. */
    public final List<Runnable> mCallbacks = new CopyOnWriteArrayList<>();

    public RoomOpenHelper openHelper;

    /** Set on the writing thread by setTransactionSuccessful() and read by endTransaction(). */
    private final ThreadLocal<Boolean> wrote = new ThreadLocal<>();

    /** The delegate that creates the tables of a new file and checks them on every open. */
    public abstract RoomOpenHelper.Delegate createOpenDelegate();

    public SQLiteDatabase getWritableDatabase() {
        return openHelper.getWritableDatabase();
    }

    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
        wrote.set(Boolean.TRUE);
    }

    /** Once the outermost transaction has committed, the open queries run again. */
    public void endTransaction() {
        SQLiteDatabase database = getWritableDatabase();
        database.endTransaction();
        // Observers run at once on this thread, and only after this thread marked success; Room's
        // InvalidationTracker instead refreshes asynchronously, notifying only queries on changed
        // tables.
        if (database.inTransaction() || wrote.get() == null) {
            return;
        }
        wrote.remove();
        for (Runnable observer : mCallbacks) {
            observer.run();
        }
    }

    /** Stand-in for RoomDatabase.Builder. */
    public static class Builder<T extends RoomDatabase> {
        public final Context context;
        public final Class<T> klass;
        public final String name;
        /** Kept, not enforced. */
        public boolean mAllowMainThreadQueries;
        /** Kept; there is one schema version. */
        public boolean mRequireMigration;

        public Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /**
         * Makes the generated {@code <Class>_Impl} and opens its file, which creates or
         * checks the tables; a failed check throws IllegalStateException.
         */
        public T build() {
            T database;
            try {
                database = klass.cast(Class.forName(klass.getName() + "_Impl")
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot find implementation for " + klass.getCanonicalName(), e);
            }
            database.openHelper = new RoomOpenHelper(context, name, database.createOpenDelegate());
            // Opens the file now; Room opens it lazily on first access.
            database.getWritableDatabase();
            return database;
        }
    }
}
