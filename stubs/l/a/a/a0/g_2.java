// Stand-in for Joda-Time's FixedDateTimeZone, handing on to org.joda.time.tz.FixedDateTimeZone.
package l.a.a.a0;

import org.joda.time.tz.FixedDateTimeZone;

public class g_2 extends l.a.a.g_2 {
    public g_2(String id, String nameKey, int wallOffset, int standardOffset) {
        super(new FixedDateTimeZone(id, nameKey, wallOffset, standardOffset));
    }
}
