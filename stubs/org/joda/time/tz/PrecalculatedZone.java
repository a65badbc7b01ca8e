// Stand-in for Joda-Time's DateTimeZoneBuilder.PrecalculatedZone.readFrom, which Joda keeps private to
// DateTimeZoneBuilder: hands on to the public DateTimeZoneBuilder.readFrom.
package org.joda.time.tz;

import org.joda.time.DateTimeZone;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

public final class PrecalculatedZone {
    /** readFrom(in, id): a precalculated zone whose 'P' tag the caller already read. */
    public static DateTimeZone readFrom(DataInput in, String id) throws IOException {
        InputStream rest = new InputStream() {
            @Override
            public int read() throws IOException {
                try {
                    return in.readUnsignedByte();
                } catch (EOFException end) {
                    return -1;
                }
            }
        };
        // Joda reads the tag itself, so it is put back in front.
        DataInputStream tagged = new DataInputStream(new SequenceInputStream(
                new ByteArrayInputStream(new byte[]{'P'}), rest));
        return DateTimeZoneBuilder.readFrom((DataInput) tagged, id);
    }
}
