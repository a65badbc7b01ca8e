/*
 * Concrete Room database that passes itself to the open delegate and lazily creates one DAO
 * implementation of each kind. Each implementation is cached in a volatile field so every later
 * call returns the same object. Each getter uses double-checked locking on this database, so the
 * unlocked read serves calls after the first.
 */
package com.fennetix.cashnotes.data.db;

import app.data.dao.BalanceHistoryDao;
import app.data.dao.BalanceHistoryDaoImpl;
import app.data.dao.CashAccountDao;
import app.data.dao.CashAccountDaoImpl;
import app.data.dao.CashTransactionDao;
import app.data.dao.CashTransactionDaoImpl;
import app.data.db.migration.DbOpenDelegate;

import androidx.room.RoomOpenHelper;

import java.util.List;

public final class CashRoomDb_Impl extends CashRoomDb {
    /**
     * Holds the balance history DAO despite its name, matching getAccountDao's return type;
     * volatile makes a fully built instance visible to the unlocked read.
     */
    public volatile BalanceHistoryDao accountDao;

    public volatile CashAccountDao entryDao;

    public volatile CashTransactionDao categoryDao;

    /**
     * Static accessor for the inherited field mCallbacks.
     */
    public static List callbacksOf(CashRoomDb_Impl impl) {
        // Gives code outside the class hierarchy the protected callback list itself, not a copy,
        // so changes to it affect the database.
        return impl.mCallbacks;
    }

    /**
     * Opening the file creates the tables through this delegate and checks them on every open.
     */
    @Override
    public RoomOpenHelper.Delegate createOpenDelegate() {
        return new DbOpenDelegate(this, 1);
    }

    @Override
    public BalanceHistoryDao getAccountDao() {
        if (accountDao != null) {
            return accountDao;
        } else {
            synchronized(this) {
                // Checked again under the lock because another thread may have created the DAO
                // between the unlocked read and taking the lock; without it two instances could be
                // built.
                if(accountDao == null) {
                    accountDao = new BalanceHistoryDaoImpl(this);
                }
                return accountDao;
            }
        }
    }

    @Override
    public CashAccountDao getEntryDao() {
        if (entryDao != null) {
            return entryDao;
        } else {
            synchronized(this) {
                if(entryDao == null) {
                    entryDao = new CashAccountDaoImpl(this);
                }
                return entryDao;
            }
        }
    }

    @Override
    public CashTransactionDao getCategoryDao() {
        if (categoryDao != null) {
            return categoryDao;
        } else {
            synchronized(this) {
                if(categoryDao == null) {
                    categoryDao = new CashTransactionDaoImpl(this);
                }
                return categoryDao;
            }
        }
    }
}
