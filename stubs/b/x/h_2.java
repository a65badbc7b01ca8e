// Stand-in for Room's RoomDatabase, on android.database.sqlite.
package b.x;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class h_2 {
    /** Observers of the open queries (see l_2); each runs after a committed write. */
    public final List<Runnable> h = new CopyOnWriteArrayList<>();

    public i_2 openHelper;

    /** Set on the writing thread by i() and read by e(). */
    private final ThreadLocal<Boolean> wrote = new ThreadLocal<>();

    /** The delegate that creates the tables of a new file and checks them on every open. */
    public abstract i_2.a_2 createOpenDelegate();

    public SQLiteDatabase getWritableDatabase() {
        return openHelper.getWritableDatabase();
    }

    /** beginTransaction */
    public void c() {
        getWritableDatabase().beginTransaction();
    }

    /** setTransactionSuccessful */
    public void i() {
        getWritableDatabase().setTransactionSuccessful();
        wrote.set(Boolean.TRUE);
    }

    /** endTransaction; once the outermost one has committed, the open queries run again. */
    public void e() {
        SQLiteDatabase database = getWritableDatabase();
        database.endTransaction();
        if (database.inTransaction() || wrote.get() == null) {
            return;
        }
        wrote.remove();
        for (Runnable observer : h) {
            observer.run();
        }
    }

    /** Stand-in for RoomDatabase.Builder. */
    public static class a_2<T extends h_2> {
        public final Context context;
        public final Class<T> klass;
        public final String name;
        /** allowMainThreadQueries (kept, not enforced) */
        public boolean h;
        /** requireMigration (kept; there is one schema version) */
        public boolean i;

        public a_2(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /**
         * build: makes the generated {@code <Class>_Impl} and opens its file, which creates or
         * checks the tables; a failed check throws IllegalStateException.
         */
        public T a() {
            T database;
            try {
                database = klass.cast(Class.forName(klass.getName() + "_Impl")
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot find implementation for " + klass.getCanonicalName(), e);
            }
            database.openHelper = new i_2(context, name, database.createOpenDelegate());
            database.getWritableDatabase();
            return database;
        }
    }
}
