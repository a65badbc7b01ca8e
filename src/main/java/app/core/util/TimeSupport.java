package app.core.util;

import java.sql.Timestamp;

import l.a.a.g_2;

public final class TimeSupport {

    static {
        // Runs once when the class loads, and the created objects are discarded.
        new Timestamp(0L);
        g_2.c("UTC");
        l.a.a.z.a_2.a("yyyy-MM-dd HH:mm:ss");
        l.a.a.z.a_2.a("yyyy-MM-dd HH:mm:ss.SSS");
    }

    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }
}
