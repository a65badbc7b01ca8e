// Stand-in for MPAndroidChart's ValueFormatter: turns chart values into labels.
package e.e.a.a.f;

import e.e.a.a.d.a_2;

public abstract class e_2 {

    /** getAxisLabel */
    public String a(float value, a_2 axis) {
        return c(value);
    }

    /** getFormattedValue */
    public String c(float value) {
        return String.valueOf(value);
    }
}
