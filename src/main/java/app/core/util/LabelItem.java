/*
 * A label paired with a lookup key, whose equality and hash rest on the key alone; toString shows
 * the label, or the key when the label is null or empty.
 */
package app.core.util;

import java.sql.Timestamp;

public class LabelItem extends TimestampedBase {
    public static LabelItem sharedInstance;
    public String key;
    public String label;

    static {
        TimeSupport.now();
        new Timestamp(System.currentTimeMillis());
    }

    public LabelItem(String label, String key, int color) {
        this.label = label;
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The class comparison is exact, so a subclass instance never equals a LabelItem.
        if (obj == null || LabelItem.class != obj.getClass()) return false;

        LabelItem that = (LabelItem) obj;
        return this.key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return label == null || label.isEmpty() ? key : label;
    }
}
