// Stand-in for Joda-Time's DateTimeField, wrapping an org.joda.time.DateTimeField.
package l.a.a;

import org.joda.time.DateTimeField;

public class c_2 {
    public final DateTimeField field;

    public c_2(DateTimeField field) {
        this.field = field;
    }

    /** getType() */
    public d_2 r() {
        return new d_2(field.getType());
    }
}
