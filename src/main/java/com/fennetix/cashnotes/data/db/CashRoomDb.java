package com.fennetix.cashnotes.data.db;

import b.x.h_2;

import app.data.dao.BalanceHistoryDao;
import app.data.dao.CashAccountDao;
import app.data.dao.CashTransactionDao;

public abstract class CashRoomDb extends h_2 {
    public static CashRoomDb instance;

    abstract public CashAccountDao accountDao();
    abstract public CashTransactionDao transactionDao();
    abstract public BalanceHistoryDao balanceHistoryDao();

    /**
     * The same DAO as transactionDao().
     */
    public CashTransactionDao cashTransactionDao() {
        return transactionDao();
    }
}
