// Stand-in for Room's TableInfo: a table's columns and foreign keys, read with PRAGMA on android.database.sqlite.
package androidx.room.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    /** Indices; null when not read, and then not compared. */
    public final Set indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys,
                     Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** The table as the database has it (no columns if it is missing). */
    public static TableInfo read(SupportSQLiteDatabase db, String tableName) {
        SQLiteDatabase database = ((FrameworkSQLiteDatabase) db).mDelegate;
        Map<String, Column> columns = new HashMap<>();
        try (Cursor cursor = database.rawQuery("PRAGMA table_info(`" + tableName + "`)", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int typeIndex = cursor.getColumnIndexOrThrow("type");
            int notNullIndex = cursor.getColumnIndexOrThrow("notnull");
            int pkIndex = cursor.getColumnIndexOrThrow("pk");
            int defaultIndex = cursor.getColumnIndexOrThrow("dflt_value");
            while (cursor.moveToNext()) {
                String columnName = cursor.getString(nameIndex);
                columns.put(columnName, new Column(columnName, cursor.getString(typeIndex),
                        cursor.getInt(notNullIndex) != 0, cursor.getInt(pkIndex),
                        cursor.getString(defaultIndex), Column.CREATED_FROM_DATABASE));
            }
        }
        Set<ForeignKey> foreignKeys = new HashSet<>();
        try (Cursor cursor = database.rawQuery("PRAGMA foreign_key_list(`" + tableName + "`)", null)) {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int seqIndex = cursor.getColumnIndexOrThrow("seq");
            int tableIndex = cursor.getColumnIndexOrThrow("table");
            int fromIndex = cursor.getColumnIndexOrThrow("from");
            int toIndex = cursor.getColumnIndexOrThrow("to");
            int onDeleteIndex = cursor.getColumnIndexOrThrow("on_delete");
            int onUpdateIndex = cursor.getColumnIndexOrThrow("on_update");
            // One key may span several rows (one per column), ordered by seq.
            Map<Integer, TreeMap<Integer, String[]>> keyColumns = new TreeMap<>();
            Map<Integer, String[]> keyHeads = new HashMap<>();
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                keyHeads.put(id, new String[]{cursor.getString(tableIndex),
                        cursor.getString(onDeleteIndex), cursor.getString(onUpdateIndex)});
                keyColumns.computeIfAbsent(id, key -> new TreeMap<>()).put(cursor.getInt(seqIndex),
                        new String[]{cursor.getString(fromIndex), cursor.getString(toIndex)});
            }
            for (Map.Entry<Integer, TreeMap<Integer, String[]>> entry : keyColumns.entrySet()) {
                List<String> from = new ArrayList<>();
                List<String> to = new ArrayList<>();
                for (String[] pair : entry.getValue().values()) {
                    from.add(pair[0]);
                    to.add(pair[1]);
                }
                String[] head = keyHeads.get(entry.getKey());
                foreignKeys.add(new ForeignKey(head[0], head[1], head[2], from, to));
            }
        }
        return new TableInfo(tableName, columns, foreignKeys, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TableInfo)) return false;
        TableInfo that = (TableInfo) other;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (columns != null ? !columns.equals(that.columns) : that.columns != null) return false;
        if (foreignKeys != null ? !foreignKeys.equals(that.foreignKeys) : that.foreignKeys != null) {
            return false;
        }
        if (indices == null || that.indices == null) return true;
        return indices.equals(that.indices);
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (columns != null ? columns.hashCode() : 0);
        result = 31 * result + (foreignKeys != null ? foreignKeys.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + '}';
    }

    /** Stand-in for TableInfo.Column. */
    public static final class Column {
        public static final int CREATED_FROM_DATABASE = 2;

        public final String name;
        public final String type;
        /** The SQLite type affinity of type: 1 undefined, 2 TEXT, 3 INTEGER, 4 REAL, 5 BLOB. */
        public final int affinity;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition,
                   String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            // createdFrom is ignored here; Room keeps it to decide when default values are
            // compared in equals.
            this.affinity = findAffinity(type);
        }

        /** SQLite's rules for the affinity of a declared type. */
        private static int findAffinity(String type) {
            if (type == null) return 5;
            String upper = type.toUpperCase(Locale.US);
            if (upper.contains("INT")) return 3;
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) return 2;
            if (upper.contains("BLOB")) return 5;
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) return 4;
            return 1;
        }

        /** Equal when name, affinity, notNull and primary-key position match. */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Column)) return false;
            Column that = (Column) other;
            return primaryKeyPosition == that.primaryKeyPosition && name.equals(that.name)
                    && notNull == that.notNull && affinity == that.affinity;
        }

        @Override
        public int hashCode() {
            int result = name.hashCode();
            result = 31 * result + affinity;
            result = 31 * result + (notNull ? 1231 : 1237);
            result = 31 * result + primaryKeyPosition;
            return result;
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity
                    + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition
                    + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /** Stand-in for TableInfo.ForeignKey. */
    public static final class ForeignKey {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate,
                   List<String> columnNames, List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = columnNames;
            this.referenceColumnNames = referenceColumnNames;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ForeignKey)) return false;
            ForeignKey that = (ForeignKey) other;
            return referenceTable.equals(that.referenceTable) && onDelete.equals(that.onDelete)
                    && onUpdate.equals(that.onUpdate) && columnNames.equals(that.columnNames)
                    && referenceColumnNames.equals(that.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            int result = referenceTable.hashCode();
            result = 31 * result + onDelete.hashCode();
            result = 31 * result + onUpdate.hashCode();
            result = 31 * result + columnNames.hashCode();
            result = 31 * result + referenceColumnNames.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete
                    + "', onUpdate='" + onUpdate + "', columnNames=" + columnNames
                    + ", referenceColumnNames=" + referenceColumnNames + '}';
        }
    }
}
