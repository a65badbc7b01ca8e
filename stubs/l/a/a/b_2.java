// Stand-in for Joda-Time's DateTime, wrapping an org.joda.time.DateTime.
package l.a.a;

import org.joda.time.DateTime;

import java.util.Date;

public class b_2 {
    public final DateTime dateTime;
    /** The chronology (ISO, default zone). */
    public final l.a.a.a_2 d;

    public b_2(Date date) {
        this.dateTime = new DateTime(date);
        this.d = new l.a.a.a_2(dateTime.getChronology());
    }

    /** toString(pattern) */
    public String g(String pattern) {
        return dateTime.toString(pattern);
    }

    /** Stand-in for DateTime.Property: one field of a date-time. */
    public static class a_2 {
        public final b_2 instant;
        public final c_2 field;

        public a_2(b_2 instant, c_2 field) {
            this.instant = instant;
            this.field = field;
        }

        /** get(): the field's value. */
        public int a() {
            return field.field.get(instant.dateTime.getMillis());
        }
    }
}
