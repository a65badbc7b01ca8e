package com.fennetix.cashnotes.data.db;

import app.data.dao.BalanceHistoryDao;
import app.data.dao.BalanceHistoryDaoImpl;
import app.data.dao.CashAccountDao;
import app.data.dao.CashAccountDaoImpl;
import app.data.dao.CashTransactionDao;
import app.data.dao.CashTransactionDaoImpl;
import app.data.db.migration.DbOpenDelegate;

import b.x.i_2;

import java.util.List;

public final class CashRoomDb_Impl extends CashRoomDb {
    /**
     * Volatile is needed for the unlocked fast-path read below, so it never sees a partly built
     * DAO.
     */
    public volatile CashAccountDao accountDao;

    public volatile CashTransactionDao transactionDao;

    public volatile BalanceHistoryDao balanceHistoryDao;

    /**
     * Static accessor for the inherited field h.
     */
    public static List callbacksOf(CashRoomDb_Impl impl) {
        return impl.h;
    }

    /**
     * Opening the file creates the tables through this delegate and checks them on every open.
     */
    @Override
    public i_2.a_2 createOpenDelegate() {
        return new DbOpenDelegate(this, 1);
    }

    @Override
    public CashAccountDao accountDao() {
        // Reads without taking the lock once the DAO exists.
        if (accountDao != null) {
            return accountDao;
        } else {
            synchronized(this) {
                // Checks again under the lock because another thread may have created it
                // meanwhile. Each DAO is built at most once per database instance, and all three
                // getters share this lock.
                if(accountDao == null) {
                    accountDao = new CashAccountDaoImpl(this);
                }
                return accountDao;
            }
        }
    }

    @Override
    public CashTransactionDao transactionDao() {
        if (transactionDao != null) {
            return transactionDao;
        } else {
            synchronized(this) {
                if(transactionDao == null) {
                    transactionDao = new CashTransactionDaoImpl(this);
                }
                return transactionDao;
            }
        }
    }

    @Override
    public BalanceHistoryDao balanceHistoryDao() {
        if (balanceHistoryDao != null) {
            return balanceHistoryDao;
        } else {
            synchronized(this) {
                if(balanceHistoryDao == null) {
                    balanceHistoryDao = new BalanceHistoryDaoImpl(this);
                }
                return balanceHistoryDao;
            }
        }
    }
}
