// Stand-in for Joda-Time's CachedDateTimeZone, handing on to org.joda.time.tz.CachedDateTimeZone.
package l.a.a.a0;

import org.joda.time.tz.CachedDateTimeZone;

public class a_2 extends l.a.a.g_2 {
    public a_2(l.a.a.g_2 zone) {
        super(CachedDateTimeZone.forZone(zone.zone));
    }

    /** forZone(zone) */
    public static a_2 r(l.a.a.g_2 zone) {
        return new a_2(zone);
    }
}
