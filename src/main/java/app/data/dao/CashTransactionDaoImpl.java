/*
 * Maps CashNote objects to and from the cash_transaction table through Room. The constructor
 * builds insert, delete-by-id and update-by-id adapters, which the transaction callables in this
 * package run inside database transactions. getAllTransactions returns a Flowable that re-reads
 * every row whenever cash_transaction changes. isExpense is stored as a 0/1 integer and the
 * category as converter text, so every write and read applies matching conversions.
 * CashTransactionQueryCallable reads rows the same way for other queries.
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

import app.data.converter.CategoryConverter;
import app.model.CashNote;
import app.model.Category;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CashTransactionDaoImpl implements CashTransactionDao {

    /**
     * The database the adapters are bound to. The callables also use it directly for
     * beginTransaction and endTransaction.
     */
    public final RoomDatabase database;

    /**
     * Run by CashTransactionInsertCallable.
     */
    public final EntityInsertionAdapter<CashNote> insertionAdapter;

    /**
     * Run by CashTransactionDeleteCallable. It matches rows on id only.
     */
    public final EntityDeletionOrUpdateAdapter<CashNote> deletionAdapter;

    /**
     * Run by CashTransactionUpdateCallable.
     */
    public final EntityDeletionOrUpdateAdapter<CashNote> updateAdapter;

    public CashTransactionDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<CashNote>(__db) {
            @Override
            public void bind(FrameworkSQLiteStatement stmt, CashNote value) {
                // Positions 1 to 8 follow createQuery's column list. The CashNote field note goes
                // to the notes column.
                stmt.mDelegate.bindLong(1, value.id);
                final String _tmpName = value.name;
                if (_tmpName == null) {
                    stmt.mDelegate.bindNull(2);
                } else {
                    stmt.mDelegate.bindString(2, _tmpName);
                }
                // balance is an int widened to long. lastUpdatedDate, at position 5, is already a
                // long.
                stmt.mDelegate.bindLong(3, value.balance);
                final String _tmpNote = value.note;
                if (_tmpNote == null) {
                    stmt.mDelegate.bindNull(4);
                } else {
                    stmt.mDelegate.bindString(4, _tmpNote);
                }
                stmt.mDelegate.bindLong(5, value.lastUpdatedDate);
                // true is stored as 1 and false as 0. Reads treat any nonzero value as true.
                final int _tmp = value.isExpense ? 1 : 0;
                stmt.mDelegate.bindLong(6, _tmp);
                // The category is stored as the text CategoryConverter.toJson returns; a null from it
                // is bound as SQL NULL.
                final String _tmp_1 = CategoryConverter.toJson(value.category);
                if (_tmp_1 == null) {
                    stmt.mDelegate.bindNull(7);
                } else {
                    stmt.mDelegate.bindString(7, _tmp_1);
                }
                // accountId is bound last, at position 8, matching account_id at the end of the
                // column list.
                stmt.mDelegate.bindLong(8, value.accountId);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) inserts NULL in place of an id of 0, so a new note with id 0 never
                // stores the literal 0. Any other id is written as given, and OR ABORT fails the
                // insert on a conflict.
                return "INSERT OR ABORT INTO `cash_transaction` (`id`,`name`,`balance`,`notes`,`last_updated_date`,`is_expense`,`category`,`account_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CashNote>(__db) {
            @Override
            public void bind(FrameworkSQLiteStatement stmt, CashNote value) {
                // Only the id is bound, so the delete ignores every other field of the note. An id
                // with no row deletes nothing.
                stmt.mDelegate.bindLong(1, value.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `cash_transaction` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CashNote>(__db) {
            @Override
            public void bind(FrameworkSQLiteStatement stmt, CashNote value) {
                // Positions 1 to 8 repeat the insert's bindings, including the same 0/1 flag and
                // category conversion.
                stmt.mDelegate.bindLong(1, value.id);
                final String _tmpName = value.name;
                if (_tmpName == null) {
                    stmt.mDelegate.bindNull(2);
                } else {
                    stmt.mDelegate.bindString(2, _tmpName);
                }
                stmt.mDelegate.bindLong(3, value.balance);
                final String _tmpNote = value.note;
                if (_tmpNote == null) {
                    stmt.mDelegate.bindNull(4);
                } else {
                    stmt.mDelegate.bindString(4, _tmpNote);
                }
                stmt.mDelegate.bindLong(5, value.lastUpdatedDate);
                final int _tmp = value.isExpense ? 1 : 0;
                stmt.mDelegate.bindLong(6, _tmp);
                final String _tmp_1 = CategoryConverter.toJson(value.category);
                if (_tmp_1 == null) {
                    stmt.mDelegate.bindNull(7);
                } else {
                    stmt.mDelegate.bindString(7, _tmp_1);
                }
                stmt.mDelegate.bindLong(8, value.accountId);
                // Position 9 fills the WHERE clause. Position 1 rewrites the same id, so the key
                // is unchanged.
                stmt.mDelegate.bindLong(9, value.id);
            }

            @Override
            public String createQuery() {
                // OR ABORT fails the statement on a constraint conflict. A note whose id matches
                // no row leaves the table untouched.
                return "UPDATE OR ABORT `cash_transaction` SET `id` = ?,`name` = ?,`balance` = ?,`notes` = ?,`last_updated_date` = ?,`is_expense` = ?,`category` = ?,`account_id` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Returns a Flowable with every transaction row. Room re-runs the read whenever
     * cash_transaction is invalidated.
     */
    public Flowable<List<CashNote>> getAllTransactions() {
        // No parameters, so zero binding slots. The statement is acquired once per call of this
        // method and reused by every re-query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                 "SELECT * FROM cash_transaction " 
                , 0);
        // false keeps the read outside a transaction. The table array names the only table whose
        // changes trigger a re-query.
        return RxRoom.createFlowable(database, false, new String[]{"cash_transaction"}, new Callable<List<CashNote>>() {
            @Override
            public List<CashNote> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                List<CashNote> _result;
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int balanceIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final int noteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final int updateIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_date");
                    final int isExpenseIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expense");
                    final int categoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int accountIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
                    // Pre-sizing from getCount means an empty table returns an empty list.
                    _result = new ArrayList<CashNote>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpId = _cursor.getInt(idIndex);
                        final String _tmpName = _cursor.getString(nameIndex);
                        final int _tmpBalance = _cursor.getInt(balanceIndex);
                        final String _tmpNote = _cursor.getString(noteIndex);
                        final long _tmpLastUpdatedDate = _cursor.getLong(updateIndex);
                        // Any nonzero stored value reads as an expense. For example, 1 gives true
                        // and 0 gives false.
                        final boolean _tmpIsExpense = _cursor.getInt(isExpenseIndex) != 0;
                        // The stored category text goes through CategoryConverter.fromJson to become
                        // the Category; it receives whatever getString returns for the column.
                        final Category _tmpCategory = CategoryConverter.fromJson(_cursor.getString(categoryIndex));
                        final int _tmpAccountId = _cursor.getInt(accountIdIndex);
                        // Constructor arguments follow the column order read above, ending with
                        // the account id.
                        _result.add(new CashNote(_tmpId, _tmpName, _tmpBalance, _tmpNote,
                                  _tmpLastUpdatedDate, _tmpIsExpense, _tmpCategory, _tmpAccountId));
                    }
                } finally {
                    _cursor.close();
                }
                return _result;
            }

            @Override
            public void finalize() {
                // The statement goes back to Room's pool only when this Callable is finalized,
                // after the Flowable stops using it.
                _statement.release();
            }
        });
    }
}
