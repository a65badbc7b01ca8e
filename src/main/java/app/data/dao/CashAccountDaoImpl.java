/*
 * Maps CashAccount objects to and from the cash_account table through Room. The constructor builds
 * three statement adapters: insert, delete by id and update by id. The account callables in this
 * package run these adapters inside database transactions. The two query methods return RxJava
 * Flowables that re-run their read whenever Room reports a change to cash_account. Each query
 * method acquires its statement when it is called and releases it only when the wrapping Callable
 * is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import app.model.CashAccount;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CashAccountDaoImpl implements CashAccountDao {
    /**
     * The database that every adapter and query here is bound to. The callables use it to begin
     * and end transactions.
     */
    public final RoomDatabase database;

    /**
     * Builds and binds the INSERT statement. CashAccountInsertCallable calls it inside a
     * transaction.
     */
    public final EntityInsertionAdapter<CashAccount> insertionAdapter;

    /**
     * Builds the DELETE-by-id statement that CashAccountDeleteCallable runs.
     */
    public final EntityDeletionOrUpdateAdapter<CashAccount> deletionAdapter;

    /**
     * Builds the UPDATE-by-id statement that CashAccountUpdateCallable runs.
     */
    public final EntityDeletionOrUpdateAdapter<CashAccount> updateAdapter;

    public CashAccountDaoImpl(RoomDatabase acc) {
        this.database = acc;
        this.insertionAdapter = new EntityInsertionAdapter<CashAccount>(acc) {
            @Override
            public void bind(FrameworkSQLiteStatement stmt, CashAccount value) {
                // Binding positions 1 to 6 follow the column order in createQuery: id, name,
                // description, type, color and created_at.
                stmt.mDelegate.bindLong(1, value.id);
                final String _tmpName = value.name;
                // A null name is bound explicitly as SQL NULL instead of being passed to
                // bindString.
                if (_tmpName == null) {
                    stmt.mDelegate.bindNull(2);
                } else {
                    stmt.mDelegate.bindString(2, _tmpName);
                }
                final String _tmpDescription = value.description;
                if (_tmpDescription == null) {
                    stmt.mDelegate.bindNull(3);
                } else {
                    stmt.mDelegate.bindString(3, _tmpDescription);
                }
                stmt.mDelegate.bindLong(4, value.type);
                stmt.mDelegate.bindLong(5, value.color);
                // createdAt is bound as a long. type and color are ints widened to long.
                stmt.mDelegate.bindLong(6, value.createdAt);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL in place of an id of 0, so an unsaved account with id 0
                // never stores the literal 0. Any other id, for example 5, is stored as given. OR
                // ABORT makes a clash on it fail the statement.
                return  "INSERT OR ABORT INTO `cash_account` (`id`,`name`,`description`,`type`,`color`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CashAccount>(acc) {
            @Override
            public void bind(FrameworkSQLiteStatement statement, CashAccount value) {
                // Only the id is bound, so the delete matches on id alone and the account's other
                // fields are ignored. An id with no matching row deletes nothing.
                statement.mDelegate.bindLong(1, value.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `cash_account` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CashAccount>(acc) {
            @Override
            public void bind(FrameworkSQLiteStatement stmt, CashAccount value) {
                // Positions 1 to 6 set the columns in the same order the insert uses.
                stmt.mDelegate.bindLong(1, value.id);
                final String _tmpName = value.name;
                if (_tmpName == null) {
                    stmt.mDelegate.bindNull(2);
                } else {
                    stmt.mDelegate.bindString(2, _tmpName);
                }
                final String _tmpDescription = value.description;
                if (_tmpDescription == null) {
                    stmt.mDelegate.bindNull(3);
                } else {
                    stmt.mDelegate.bindString(3, _tmpDescription);
                }
                stmt.mDelegate.bindLong(4, value.type);
                stmt.mDelegate.bindLong(5, value.color);
                stmt.mDelegate.bindLong(6, value.createdAt);
                // Position 7 fills the WHERE clause. Because position 1 writes the same id back,
                // the row keeps its key while the other five columns are overwritten.
                stmt.mDelegate.bindLong(7, value.id);
            }

            @Override
            public String createQuery() {
                // OR ABORT fails the statement on a constraint conflict. An id that matches no row
                // changes nothing.
                return "UPDATE OR ABORT `cash_account` SET `id` = ?,`name` = ?,`description` = ?,`type` = ?,`color` = ?,`created_at` = ? WHERE `id` = ?";
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Returns a Flowable holding the account with the given id. It re-reads whenever cash_account
     * changes, and the read runs the same bound statement each time.
     */
    public Flowable<CashAccount> getAccountById(int id) {
        // The statement is acquired once per call of this method with one parameter slot. It is
        // bound immediately, so every re-query reuses that bound id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                  "Select * from cash_account Where id =? LIMIT 1"
                , 1);
        _statement.bindLong(1, id);
        // The table array tells Room which invalidations trigger a re-query. The false argument
        // means the read is not wrapped in a transaction.
        return RxRoom.createFlowable(database, false, new String[]{"cash_account"}, new Callable<CashAccount>() {
            @Override
            public CashAccount call() throws Exception {
                // Stays null when no row matches.
                CashAccount _result = null;
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int typeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int colorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    // Only the first row is read. LIMIT 1 guarantees at most one row, and an empty
                    // result skips construction entirely.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId = _cursor.getInt(idIndex);
                        final String _tmpName = _cursor.getString(nameIndex);
                        final String _tmpDescription = _cursor.getString(descriptionIndex);
                        final int _tmpType = _cursor.getInt(typeIndex);
                        final int _tmpColor = _cursor.getInt(colorIndex);
                        // created_at is read as a long to match the long it was bound from. The
                        // other numeric columns are read as ints.
                        final long _tmpCreatedAt = _cursor.getLong(createdAtIndex);
                        _result = new CashAccount(_tmpId, _tmpName, _tmpDescription, _tmpType, _tmpColor, _tmpCreatedAt);
                    }
                } finally {
                    _cursor.close();
                }
                return _result;
            }

            // The statement is released only when this Callable is garbage-collected, because the
            // Flowable re-runs call() for the statement's whole lifetime.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns a Flowable with every account in table order. It re-runs on each change to
     * cash_account. The query has no parameters, so it takes zero binding slots.
     */
    public Flowable<List<CashAccount>> getAllAccounts() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                 "Select * from cash_account",
                0);
        return RxRoom.createFlowable(database, false, new String[]{"cash_account"}, new Callable<List<CashAccount>>() {
            @Override
            public List<CashAccount> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                List<CashAccount> _result;
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int typeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int colorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    // The list is sized from the row count up front, so an empty table yields an
                    // empty list.
                    _result = new ArrayList<CashAccount>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpId = _cursor.getInt(idIndex);
                        final String _tmpName = _cursor.getString(nameIndex);
                        final String _tmpDescription = _cursor.getString(descriptionIndex);
                        final int _tmpType = _cursor.getInt(typeIndex);
                        final int _tmpColor = _cursor.getInt(colorIndex);
                        final long _tmpCreatedAt = _cursor.getLong(createdAtIndex);
                        // Each row is read column by column and passed to the CashAccount
                        // constructor in id, name, description, type, color, createdAt order.
                        _result.add(new CashAccount(_tmpId, _tmpName, _tmpDescription, _tmpType, _tmpColor, _tmpCreatedAt));
                    }
                } finally {
                    _cursor.close();
                }
                return _result;
            }

            @Override
            public void finalize() {
                // Returns the statement to Room's pool once the Flowable can no longer call this
                // Callable.
                _statement.release();
            }
        });
    }
}
