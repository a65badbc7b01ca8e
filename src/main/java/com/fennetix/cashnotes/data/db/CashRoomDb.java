package com.fennetix.cashnotes.data.db;

import b.x.h_2;

import app.data.dao.BalanceHistoryDao;
import app.data.dao.CashAccountDao;
import app.data.dao.CashTransactionDao;

public abstract class CashRoomDb extends h_2 {
    public static CashRoomDb INSTANCE;

    /**
     * Getter names do not match the types returned: getAccountDao returns BalanceHistoryDao.
     */
    abstract public BalanceHistoryDao getAccountDao();
    abstract public CashAccountDao getEntryDao();
    abstract public CashTransactionDao getCategoryDao();
}
