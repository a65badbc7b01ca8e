/*
 * Room open-helper callbacks for CashRoomDb. createAllTables creates the three tables and records
 * the identity hash in room_master_table. onValidateSchema reads each table from the opened
 * database and compares it with an expected TableInfo. The first mismatch returns a failed
 * ValidationResult that names the table and lists the expected and found definitions. Only when
 * all three tables match is a successful result returned. The expected columns, keys and foreign
 * key must stay in step with the SQL in createAllTables.
 */
package app.data.db.migration;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.fennetix.cashnotes.data.db.CashRoomDb_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class DbOpenDelegate extends RoomOpenHelper.Delegate {

    public final CashRoomDb_Impl database;

    /**
     * version is handed to the Room base delegate as the schema version this delegate describes.
     */
    public DbOpenDelegate(CashRoomDb_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The cast assumes db is a FrameworkSQLiteDatabase, and statements go to its wrapped
        // platform database; any other SupportSQLiteDatabase throws ClassCastException here.
        FrameworkSQLiteDatabase frameworkDb = (FrameworkSQLiteDatabase) db;
        frameworkDb.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `cash_account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `description` TEXT, `type` INTEGER NOT NULL, `color` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)");
        // Deleting a cash_account row cascades to its transactions, while changing an account's id
        // is not propagated to them.
        frameworkDb.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `cash_transaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `balance` INTEGER NOT NULL, `notes` TEXT, `last_updated_date` INTEGER NOT NULL, `is_expense` INTEGER NOT NULL, `category` TEXT, `account_id` INTEGER NOT NULL, FOREIGN KEY(`account_id`) REFERENCES `cash_account`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // days alone is the primary key, so two rows with the same days value but different years
        // cannot both be stored.
        frameworkDb.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `balance_history` (`value` INTEGER NOT NULL, `days` INTEGER NOT NULL, `year` INTEGER NOT NULL, PRIMARY KEY(`days`))");
        frameworkDb.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Any change to the CREATE statements above must come with a new identity hash and
        // matching checks in onValidateSchema, or validation fails on open.
        frameworkDb.mDelegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5364c7c3ac9b44e3d7fb75cf6dc5ee3d')");
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Column arguments are name, type, notNull, primary-key position (0 when not in the key),
        // default value and a created-from marker. Position 1 on id makes it the sole primary key.
        HashMap<String, TableInfo.Column> hashMap = new HashMap(6);
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        hashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        hashMap.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        hashMap.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
        hashMap.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        // These two empty sets are the expected foreign keys and indices, since cash_account
        // declares neither.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo cash_account = new TableInfo("cash_account", hashMap, hashSet, hashSet2);
        // TableInfo.read takes the live schema from db, so equals compares the actual table
        // against the expected one.
        TableInfo existingAccount = TableInfo.read(db, "cash_account");
        if (!cash_account.equals(existingAccount)) {
            return new RoomOpenHelper.ValidationResult(false, "cash_account(com.example.cashnotes.data.db.model.CashAccount).\n Expected:\n" + cash_account + "\n Found:\n" + existingAccount);
        }
        HashMap hashMap2 = new HashMap(8);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        hashMap2.put("balance", new TableInfo.Column("balance", "INTEGER", true, 0, null, 1));
        hashMap2.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        hashMap2.put("last_updated_date", new TableInfo.Column("last_updated_date", "INTEGER", true, 0, null, 1));
        hashMap2.put("is_expense", new TableInfo.Column("is_expense", "INTEGER", true, 0, null, 1));
        hashMap2.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        hashMap2.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(1);
        // ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns, mirroring the FOREIGN KEY clause
        // in createAllTables.
        hashSet3.add(new TableInfo.ForeignKey("cash_account", "CASCADE", "NO ACTION", Arrays.asList("account_id"), Arrays.asList("id")));
        TableInfo cash_transaction = new TableInfo("cash_transaction", hashMap2, hashSet3, new HashSet(0));
        TableInfo existingTransaction = TableInfo.read(db, "cash_transaction");
        if (!cash_transaction.equals(existingTransaction)) {
            return new RoomOpenHelper.ValidationResult(false, "cash_transaction(com.example.cashnotes.data.db.model.CashTransaction).\n Expected:\n" + cash_transaction + "\n Found:\n" + existingTransaction);
        }
        HashMap hashMap3 = new HashMap(3);
        hashMap3.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
        // Key position 1 on days matches PRIMARY KEY(`days`) in the CREATE statement.
        hashMap3.put("days", new TableInfo.Column("days", "INTEGER", true, 1, null, 1));
        hashMap3.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
        HashSet hashSet4 = new HashSet(0);
        HashSet hashSet5 = new HashSet(0);
        TableInfo balance_history = new TableInfo("balance_history", hashMap3, hashSet4, hashSet5);
        TableInfo existingHistory = TableInfo.read(db, "balance_history");
        if (!balance_history.equals(existingHistory)) {
            return new RoomOpenHelper.ValidationResult(false, "balance_history(com.example.cashnotes.data.db.model.BalanceHistory).\n Expected:\n" + balance_history + "\n Found:\n" + existingHistory);
        }
        // Reached only when all three tables matched, so it carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
