// Stand-in for SupportSQLite's SupportSQLiteDatabase (the framework one is FrameworkSQLiteDatabase).
package androidx.sqlite.db;

public interface SupportSQLiteDatabase {
}
