/*
 * Runs a caller-supplied Room query whose result has the value, days and year columns, maps each
 * row into an IntTriplet, and returns the list as an Object. It reads through the database held by
 * BalanceHistoryDaoImpl. This object owns the statement and returns it to Room's pool only when it
 * is finalized, so repeated calls can reuse the same statement.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.IntTriplet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class BalanceHistoryQueryCallable implements Callable<Object> {

    public final BalanceHistoryDaoImpl dao;

    /**
     * The query to run. It must yield the value, days and year columns, and it stays bound and
     * reusable until finalize releases it.
     */
    public final RoomSQLiteQuery statement;

    public BalanceHistoryQueryCallable(BalanceHistoryDaoImpl pDao, RoomSQLiteQuery statement) {
        dao = pDao;
        this.statement = statement;
    }

    @Override
    public Object call() throws Exception {
        List<IntTriplet> _result = null;

        final Cursor _cursor;
        _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. If a column is
            // missing, getColumnIndexOrThrow throws, and the finally block still closes the
            // cursor.
            final int fActiveIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int lastUpdatedDateIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
            final int balanceIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "year");

            // The list is sized from the row count before iteration, so an empty result returns an
            // empty list rather than null.
            _result = new ArrayList<IntTriplet>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IntTriplet _item;
                _item = new IntTriplet();
                final int _tmpFirst;
                // value, days and year fill first, second and third respectively, the reverse of
                // the mapping the insertion adapter binds.
                _tmpFirst = _cursor.getInt(fActiveIndex);
                _item.first = _tmpFirst;
                final int _tmpSecond;
                _tmpSecond = _cursor.getInt(lastUpdatedDateIndex);
                _item.second = _tmpSecond;
                final int _tmpThird;
                _tmpThird = _cursor.getInt(balanceIndex);
                _item.third = _tmpThird;

                _result.add(_item);
            }
        } finally {
            _cursor.close();
        }

        return _result;
    }

    @Override
    public void finalize() {
        // The statement is released here rather than at the end of call(), so call() can run more
        // than once on the same object.
        statement.release();
    }
}
