/*
 * Holds a Room database together with an insertion adapter that writes IntTriplet values into the
 * balance_history table. BalanceHistoryInsertCallable and BalanceHistoryQueryCallable reach both
 * public fields directly to run their writes and reads.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BalanceHistoryDaoImpl implements BalanceHistoryDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<app.model.IntTriplet> insertionAdapter;

    public BalanceHistoryDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<app.model.IntTriplet>(__db) {
            @java.lang.Override
            public String createQuery() {
                // OR REPLACE makes a row that hits a uniqueness or key conflict replace the
                // existing row instead of failing. The three placeholders take first, second and
                // third, in that order.
                return "INSERT OR REPLACE INTO `balance_history` (`value`,`days`,`year`) VALUES (?,?,?)";
            }

            @java.lang.Override
            public void bind(FrameworkSQLiteStatement stmt, app.model.IntTriplet value) {
                // Each int field is widened to long for bindLong. Positions 1, 2 and 3 line up
                // with the value, days and year columns of the query.
                final long _tmpFirst;
                _tmpFirst = value.first;
                stmt.mDelegate.bindLong(1, _tmpFirst);
                final long _tmpSecond;
                _tmpSecond = value.second;
                stmt.mDelegate.bindLong(2, _tmpSecond);
                final long _tmpThird;
                _tmpThird = value.third;
                stmt.mDelegate.bindLong(3, _tmpThird);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
