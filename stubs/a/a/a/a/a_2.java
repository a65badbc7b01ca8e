// Stand-in for Room's CursorUtil.
package a.a.a.a;

import android.database.Cursor;

public final class a_2 {
    /** getColumnIndexOrThrow */
    public static int C(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
