// Stand-in for Joda-Time's IllegalFieldValueException (extends it).
package l.a.a;

import org.joda.time.IllegalFieldValueException;

public class j_2 extends IllegalFieldValueException {
    public j_2(d_2 fieldType, int value, int lowerBound, int upperBound) {
        super(fieldType.type, value, lowerBound, upperBound);
    }
}
