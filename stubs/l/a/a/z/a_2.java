// Stand-in for Joda-Time's DateTimeFormat, handing on to org.joda.time.format.DateTimeFormat.
package l.a.a.z;

import org.joda.time.format.DateTimeFormat;

public final class a_2 {
    /** forPattern(pattern) */
    public static b_2 a(String pattern) {
        return new b_2(DateTimeFormat.forPattern(pattern));
    }
}
