// Stand-in for Joda-Time's DateTimeZoneBuilder.PrecalculatedZone, read by org.joda.time.tz.DateTimeZoneBuilder.
package l.a.a.a0;

import org.joda.time.DateTimeZone;
import org.joda.time.tz.DateTimeZoneBuilder;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

public class d_2 extends l.a.a.g_2 {
    public d_2(DateTimeZone zone) {
        super(zone);
    }

    /** readFrom(in, id): a precalculated zone whose 'P' tag the caller already read. */
    public static d_2 r(DataInput in, String id) throws IOException {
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
        return new d_2(DateTimeZoneBuilder.readFrom((DataInput) tagged, id));
    }
}
