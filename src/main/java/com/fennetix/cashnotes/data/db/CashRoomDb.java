/*
 * Room database base type whose abstract getters, filled in by the generated subclass, hand out
 * the balance history, cash account and cash transaction DAOs. Getter names do not match their
 * return types, so the wrappers below map each DAO's own name to the getter that returns it.
 */
package com.fennetix.cashnotes.data.db;

import androidx.room.RoomDatabase;

import app.data.dao.BalanceHistoryDao;
import app.data.dao.CashAccountDao;
import app.data.dao.CashTransactionDao;

public abstract class CashRoomDb extends RoomDatabase {
    public static CashRoomDb instance;

    abstract public BalanceHistoryDao getAccountDao();
    abstract public CashAccountDao getEntryDao();
    abstract public CashTransactionDao getCategoryDao();

    /**
     * The names callers use, each for the DAO of its own type.
     */
    public CashAccountDao accountDao() {
        return getEntryDao();
    }

    public CashTransactionDao transactionDao() {
        return getCategoryDao();
    }

    /**
     * Returns exactly what transactionDao() returns, under a second name.
     */
    public CashTransactionDao cashTransactionDao() {
        return getCategoryDao();
    }
}
