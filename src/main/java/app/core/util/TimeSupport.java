/*
 * Gives the current system time as a java.sql Timestamp; loading the class first builds a UTC zone
 * and two date-time patterns.
 */
package app.core.util;

import java.sql.Timestamp;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public final class TimeSupport {

    static {
        new Timestamp(0L);
        DateTimeZone.forID("UTC");
        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.SSS");
    }

    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }
}
