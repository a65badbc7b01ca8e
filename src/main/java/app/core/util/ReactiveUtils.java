/*
 * Static helpers for reactive streams and time handling, holding no state of their own. addCapped
 * and subtractCapped update a caller-owned AtomicLong where Long.MAX_VALUE marks unbounded demand
 * and never changes once reached. subtractCapped sends underflow to reportError, which hands
 * errors to the current thread's handler. readFromStream decodes a Joda time zone, reading its
 * fixed offsets through readVariableLength.
 */
package app.core.util;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import java.io.DataInput;
import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.joda.time.tz.CachedDateTimeZone;
import org.joda.time.tz.FixedDateTimeZone;
import org.joda.time.tz.PrecalculatedZone;

public class ReactiveUtils {

    public static DateTimeFormatter getDefaultFormatter() {
        return ISODateTimeFormat.dateTime();
    }

    /**
     * A key missing from LookupTable.cache yields a null label, which LabelItem.toString then
     * replaces with the key itself.
     */
    public static LabelItem createLabel(String key) {
        String label = LookupTable.cache.get(key);
        int pageColor = 100;

        return new LabelItem(label, key, pageColor);
    }

    /**
     * A null error becomes an NPE, and types outside the listed set are wrapped in
     * UndeliverableException before going to the thread's uncaught handler.
     */
    public static void reportError(Throwable e) {
        if (e == null) {
            e = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            boolean isFatal = e instanceof OnErrorNotImplementedException
                    || e instanceof MissingBackpressureException
                    || e instanceof IllegalStateException
                    || e instanceof NullPointerException
                    || e instanceof IllegalArgumentException
                    || e instanceof CompositeException
                    ;
            if (!isFatal) {
                e = new UndeliverableException(e);
            }
        }
        // After printing, the error goes to the current thread's handler; when none was set on the
        // thread, Thread returns its thread group instead.
        e.printStackTrace();
        Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = currentThread.getUncaughtExceptionHandler();
        handler.uncaughtException(currentThread, e);
    }


    /**
     * Adds n in a compare-and-set loop, retrying if another thread changed the value, and returns
     * the value before the addition. Overflow is stored as Long.MAX_VALUE: r = Long.MAX_VALUE - 1
     * and n = 5 give a negative u, so MAX_VALUE is stored and r is returned.
     */
    public static long addCapped(final AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = r + n;
            if (u < 0) {
                u = Long.MAX_VALUE;
            }
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }


    public static Scheduler callToScheduler(Callable<Scheduler> callable) {
        try {
            Scheduler scheduler = callable.call();
            checkNotNull(scheduler, "Scheduler Callable result can't be null");
            return scheduler;
        } catch (Throwable ex) {
            // Any exception from the callable goes through Exceptions.propagate, and its result
            // is thrown.
            throw Exceptions.propagate(ex);
        }
    }

    /**
     * Only the class name is taken from clazz, for the message: a null value with String.class
     * throws "java.lang.String must be set".
     */
    public static <T> void requireSet(T value, Class<T> clazz) {
        if (value == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static <T> T checkNotNull(final T obj, final String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    public static boolean equalsSafe(Object obj1, Object obj2) {
        if (obj1 == obj2) {
            return true;
        }
        if (obj1 == null || obj2 == null) {
            return false;
        }
        return obj1.equals(obj2);
    }

    /**
     * Scales the view from 1 up to maxScale, down to settleScale, then back to 1; over 544 ms the
     * peak falls near 150 ms and the settle point near 375 ms. The animator is returned unstarted.
     */
    public static ObjectAnimator createPulseAnimator(View target, float maxScale, float settleScale) {
        // Keyframes shared by the scaleX and scaleY animations to keep them in sync.
        Keyframe kf0 = Keyframe.ofFloat(0f, 1f);
        Keyframe kf1 = Keyframe.ofFloat(0.275f, maxScale);
        Keyframe kf2 = Keyframe.ofFloat(0.69f, settleScale);
        Keyframe kf3 = Keyframe.ofFloat(1f, 1f);

        // Create the final animator.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofKeyframe("scaleX", kf0, kf1, kf2, kf3),
                PropertyValuesHolder.ofKeyframe("scaleY", kf0, kf1, kf2, kf3));
        animator.setDuration(544);
        return animator;
    }

    /**
     * Returns the new value, unlike addCapped. Going below zero is reported and clamped: r = 3 and
     * toSubtract = 5 give u = -2, reportError gets "More produced than requested: -2", and 0 is
     * stored.
     */
    public static long subtractCapped(final AtomicLong requested, long toSubtract) {
        for (;;) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = r - toSubtract;
            if (u < 0L) {
                reportError(new IllegalStateException("More produced than requested: " + u));
                u = 0L;
            }
            if (requested.compareAndSet(r, u)) {
                return u;
            }
        }
    }

    /**
     * The first byte is a tag: 'F' reads a fixed zone's id and two offsets, 'C' wraps a
     * precalculated zone in a caching zone, 'P' returns it bare, and anything else throws
     * IOException.
     */
    public static DateTimeZone readFromStream(DataInput in, String id) throws IOException {
        int ch = in.readUnsignedByte();

        switch (ch) {
            case 'F': {
                String tzId = in.readUTF();
                int wallOffset = (int) readVariableLength(in);
                int standardOffset = (int) readVariableLength(in);
                FixedDateTimeZone res = new FixedDateTimeZone(id, tzId, wallOffset, standardOffset);

                // reuse the shared DateTimeZone.UTC instance when the decoded zone equals it
                return res.equals(DateTimeZone.UTC) ? DateTimeZone.UTC : res;
            }
            case 'C':
                return CachedDateTimeZone.forZone(PrecalculatedZone.readFrom(in, id));

            case 'P':
                return PrecalculatedZone.readFrom(in, id);

            default:
                throw new IOException("Invalid encoding");
        }
    }

    /**
     * Each form reads one, four, five or nine bytes in total; shifting left and then
     * arithmetic-right sign-extends the compact forms before scaling. For example 0x02 gives 2 x
     * 1800000 = 3600000, while 0x3F sign-extends to -1 and gives -1800000.
     */
    public static long readVariableLength(DataInput in) throws IOException {
        // the top two bits of the first byte select the encoding
        int v = in.readUnsignedByte();

        switch (v >> 6) {
            case 3:
                // read the next 64-bits
                return in.readLong();

            case 2:
                // 38-bit value in seconds
                return ((((long) v << 58) >> 26) | (in.readUnsignedByte() << 24) | (in.readUnsignedByte() << 16)
                        | (in.readUnsignedByte() << 8) | in.readUnsignedByte()) * 1000L;

            case 1:
                // 30-bit value in minutes
                return (((v << 26) >> 2) | in.readUnsignedByte() << 16 | in.readUnsignedByte() << 8 | in
                        .readUnsignedByte()) * 60000L;

            default:
                // 6-bit value in units of 30 minutes
                return ((v << 26) >> 26) * 1800000L;
        }
    }

    /**
     * Shifts 1 past the highest set bit of x - 1: x = 5 gives 4, 29 leading zeros and 1 << 3 = 8,
     * while an exact power such as 8 returns itself.
     */
    public static int nextPowerOfTwo(int x) {
        return 1 << (32 - Integer.numberOfLeadingZeros(x - 1));
    }

    /**
     * Overflow happened exactly when the result's sign differs from both operands' signs:
     * Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, both XOR terms are negative, and it throws.
     */
    public static long addExact(long x, long y) {
        long r = x + y;
        if (((x ^ r) & (y ^ r)) < 0) {
            throw new ArithmeticException("The calculation caused an overflow: " + x + " + " + y);
        }
        return r;
    }

    /**
     * Narrowing and comparing back catches values outside int range: 2147483648L casts to
     * -2147483648, which differs, so it throws.
     */
    public static int toIntExact(long value) {
        if ((int) value != value) {
            throw new ArithmeticException("Value cannot fit in an int: " + value);
        }
        return (int) value;
    }

    /**
     * Rethrows only VM errors, ThreadDeath and linkage errors; any other throwable returns
     * normally for the caller to handle.
     */
    public static void rethrowFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /**
     * Mutates and returns the same Calendar, leaving its date and time zone unchanged.
     */
    public static Calendar clearTime(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    public static void announce(View anchorView, CharSequence message) {
        if (anchorView == null || message == null) return;
        anchorView.announceForAccessibility(message);
    }

    /**
     * Both bounds are inclusive; this form takes the field and reports its type, while
     * checkRangeOf takes the type directly.
     */
    public static void checkRange(DateTimeField field,
                                  int val,
                                  int min,
                                  int max) {
        if (val < min || val > max) {
            throw new IllegalFieldValueException(field.getType(), val, min, max);
        }
    }

    public static void checkRangeOf(DateTimeFieldType fieldType,
                                        int val,
                                        int min,
                                        int max) {
        if (val < min || val > max) {
            throw new IllegalFieldValueException(fieldType, val, min, max);
        }
    }

}
