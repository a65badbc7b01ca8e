// Stand-in for Joda-Time's DateTimeFieldType, wrapping an org.joda.time.DateTimeFieldType.
package l.a.a;

import org.joda.time.DateTimeFieldType;

public class d_2 {
    public final DateTimeFieldType type;

    public d_2(DateTimeFieldType type) {
        this.type = type;
    }
}
