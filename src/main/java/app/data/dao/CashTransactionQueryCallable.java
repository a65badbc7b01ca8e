/*
 * Runs a caller-supplied Room query over the cash_transaction columns and maps each row into a
 * CashNote, returning the list as an Object. It uses the database of CashTransactionDaoImpl and
 * applies the same 0/1 flag and category conversions as the DAO's own read. The statement belongs
 * to this object and is released only at finalization, so call() can be run repeatedly.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.converter.CategoryConverter;
import app.model.CashNote;
import app.model.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CashTransactionQueryCallable implements Callable<Object> {

    /**
     * The query to run. Its result must expose all eight columns looked up in call(), or
     * getColumnIndexOrThrow throws.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Provides the database the query runs against.
     */
    public final CashTransactionDaoImpl dao;

    public CashTransactionQueryCallable(CashTransactionDaoImpl cashTransactionDao, RoomSQLiteQuery statementToRun) {
        dao = cashTransactionDao;
        statement = statementToRun;
    }

    @Override
    public Object call() throws Exception {
        List<CashNote> _result = null;

        final Cursor _cursor;
        // The cursor is opened before the try block, so a failure here leaves nothing to close.
        // From this point on, the finally block always closes it.
        _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Indexes are resolved by column name once, so the loop reads each row by position.
            // The query may therefore return the columns in any order.
            final int fileIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int fileNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");


            final int fileBalanceIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int fileNoteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int fileUpdateIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_date");
            final int fileIsExpenseIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expense");
            final int fileCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "category");

            final int fileAccountIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");

            // Sized from the row count. No rows yields an empty list, not null.
            _result = new ArrayList<CashNote>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CashNote _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(fileIdIndex);
                final String _tmpName;
                _tmpName = _cursor.getString(fileNameIndex);
                final int _tmpBalance;
                _tmpBalance = _cursor.getInt(fileBalanceIndex);
                final String _tmpNote;
                _tmpNote = _cursor.getString(fileNoteIndex);
                final long _tmpLastUpdatedDate;
                _tmpLastUpdatedDate = _cursor.getLong(fileUpdateIndex);
                final boolean _tmpIsExpense;
                final int _tmp;
                _tmp = _cursor.getInt(fileIsExpenseIndex);
                // 0 maps to false and any other stored value maps to true.
                _tmpIsExpense = _tmp != 0;
                final Category _tmpCategory;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(fileCategoryIndex);
                // Category text is converted by CategoryConverter.fromJson, the same conversion
                // getAllTransactions uses.
                _tmpCategory = CategoryConverter.fromJson(_tmp_1);
                final int _tmpAccountId;
                _tmpAccountId = _cursor.getInt(fileAccountIdIndex);
                // Arguments are passed in the constructor's order: id, name, balance, note,
                // last-updated date, expense flag, category and account id.
                _item = new CashNote(_tmpId, _tmpName, _tmpBalance, _tmpNote,
                          _tmpLastUpdatedDate, _tmpIsExpense, _tmpCategory, _tmpAccountId);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
        }
        return _result;
    }

    @Override
    public void finalize() {
        // Returns the statement to Room's pool once this object is garbage-collected.
        statement.release();
    }
}
