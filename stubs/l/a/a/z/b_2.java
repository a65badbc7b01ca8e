// Stand-in for Joda-Time's DateTimeFormatter, wrapping an org.joda.time.format.DateTimeFormatter.
package l.a.a.z;

import org.joda.time.format.DateTimeFormatter;

public class b_2 {
    public final DateTimeFormatter formatter;

    public b_2(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }
}
