// Stand-in for Joda-Time's DateTimeZone, wrapping an org.joda.time.DateTimeZone.
package l.a.a;

import org.joda.time.DateTimeZone;

public class g_2 {
    /** UTC */
    public static final g_2 d = new g_2(DateTimeZone.UTC);

    public final DateTimeZone zone;

    public g_2(DateTimeZone zone) {
        this.zone = zone;
    }

    /** forID(id) */
    public static g_2 c(String id) {
        return new g_2(DateTimeZone.forID(id));
    }

    /** Equal when the wrapped zones are equal. */
    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && zone.equals(((g_2) other).zone);
    }

    @Override
    public int hashCode() {
        return zone.hashCode();
    }

    @Override
    public String toString() {
        return zone.toString();
    }
}
