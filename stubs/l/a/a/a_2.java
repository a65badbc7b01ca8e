// Stand-in for Joda-Time's Chronology, wrapping an org.joda.time.Chronology.
package l.a.a;

import org.joda.time.Chronology;

public class a_2 {
    public final Chronology chronology;

    public a_2(Chronology chronology) {
        this.chronology = chronology;
    }

    /** dayOfMonth() */
    public c_2 K() {
        return new c_2(chronology.dayOfMonth());
    }

    /** weekOfWeekyear() */
    public c_2 g() {
        return new c_2(chronology.weekOfWeekyear());
    }
}
