/*
 * Each subclass construction runs this, creating two current-time timestamps.
 */
package app.core.util;

import java.sql.Timestamp;

public abstract class TimestampedBase {
    public TimestampedBase() {
        TimeSupport.now();
        new Timestamp(System.currentTimeMillis());
    }
}
