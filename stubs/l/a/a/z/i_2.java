// Stand-in for Joda-Time's ISODateTimeFormat, handing on to org.joda.time.format.ISODateTimeFormat.
package l.a.a.z;

import org.joda.time.format.ISODateTimeFormat;

public final class i_2 {
    /** dateTime(): yyyy-MM-dd'T'HH:mm:ss.SSSZZ */
    public static final b_2 o = new b_2(ISODateTimeFormat.dateTime());
}
