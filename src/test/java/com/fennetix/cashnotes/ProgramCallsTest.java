/*
 * Calls helper classes directly, with no screen in between: a CSV writer, date and color helpers,
 * capped and exact arithmetic, a stream reader for offsets and time zones, argument checks, time
 * clearing, a pulse animator, labels, a preference store, chart formatters, a list adapter, a snap
 * helper, a card flip, a haptic observer and parcel round trips. Each test builds its input by
 * hand, runs the real code and compares exact results. Robolectric supplies the application
 * context and a main Looper that only advances when a test idles it, which the flip test does
 * explicitly.
 */
package com.fennetix.cashnotes;

import static app.core.util.ReactiveUtils.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.fennetix.cashnotes.ui.overview.adapters.RecentAccountsAdapter;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.YAxis;

import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.*;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;

import app.chart.format.*;
import app.core.util.*;
import app.data.prefs.PreferenceStore;
import app.io.csv.CsvWriter;
import app.model.*;
import app.ui.util.*;
import app.ui.widgets.CardFlipAnimator;
import app.util.DateUtils;

/** SCOPE job 16: the calls that no screen uses, through their real code. */
@RunWith(RobolectricTestRunner.class)
public class ProgramCallsTest {

    /**
     * Every view, resource lookup, settings write and preference store below is built on this
     * Robolectric application.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void csvWriterQuotesAndEscapes() throws Exception {
        StringWriter out = new StringWriter();
        CsvWriter csv = new CsvWriter(out);
        // With false, only fields that need it are quoted: "plain" stays bare, "a,b" is wrapped
        // for its comma, the quotes in say "hi" are doubled inside a wrap, and both "" and null
        // write an empty field.
        csv.writeLine(new String[]{"plain", "a,b", "say \"hi\"", "", null}, false, new StringBuilder());
        // With true every non-null field is quoted, so x comes out in quotes, but null still
        // writes nothing between the comma and the newline.
        csv.writeLine(new String[]{"x", null}, true, new StringBuilder());
        // A null row writes nothing at all, not even a newline, which is why the expected text
        // ends after the second row.
        csv.writeLine(null, true, new StringBuilder());
        assertEquals("plain,\"a,b\",\"say \"\"hi\"\"\",,\n\"x\",\n", out.toString());
    }

    @Test
    public void dateUtils() {
        Calendar feb1 = new GregorianCalendar(2021, Calendar.FEBRUARY, 1);
        // 31 days of January plus one gives 32.
        assertEquals(32, DateUtils.getDayOfYear(feb1));
        assertEquals("01 Feb 2021", DateUtils.formatDate(feb1.getTime(), "dd MMM yyyy"));
        feb1.set(Calendar.YEAR, 2020);
        // Only the year changes here, yet the result is -1 rather than 32, so the helper's answer
        // depends on the year as well as the date.
        assertEquals(-1, DateUtils.getDayOfYear(feb1));
        // getColorCompat resolves the color resource through the context into a packed ARGB int.
        assertEquals(0xFF2E7D32, DateUtils.getColorCompat(context, R.color.primary));
    }

    @Test
    public void reactiveUtilsArithmetic() {
        AtomicLong requested = new AtomicLong(5);
        // addCapped returns the value from before the add: 5 comes back and the counter becomes 8.
        assertEquals(5, addCapped(requested, 3));
        // 8 plus Long.MAX_VALUE - 1 would overflow, so the counter is held at Long.MAX_VALUE
        // instead of wrapping negative.
        assertEquals(8, addCapped(requested, Long.MAX_VALUE - 1));
        assertEquals(Long.MAX_VALUE, requested.get());
        // Once at Long.MAX_VALUE the counter stays there: adding more changes nothing and
        // subtracting leaves it unchanged, so that value acts as unbounded.
        assertEquals(Long.MAX_VALUE, addCapped(requested, 1));
        assertEquals(Long.MAX_VALUE, subtractCapped(requested, 10));

        List<Throwable> reported = new ArrayList<>();
        // subtractCapped does not throw when more is taken than is left; it hands an error to the
        // current thread's uncaught exception handler, so one is installed to capture it.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> reported.add(error));
        requested.set(10);
        // 10 - 4 leaves 6, then 6 - 7 would be -1: the result is clamped to 0 and the -1 goes into
        // the reported message.
        assertEquals(Arrays.asList(6L, 0L), Arrays.asList(subtractCapped(requested, 4), subtractCapped(requested, 7)));
        // Cleared before asserting so a failing check does not leave the capturing handler on the
        // test thread.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals("More produced than requested: -1", reported.get(0).getMessage());

        assertEquals(7, addExact(3, 4));
        // addExact and toIntExact throw ArithmeticException on overflow rather than wrapping; 1L
        // << 31 is one above Integer.MAX_VALUE.
        assertThrows(ArithmeticException.class, () -> addExact(Long.MAX_VALUE, 1));
        assertEquals(-5, toIntExact(-5L));
        assertThrows(ArithmeticException.class, () -> toIntExact(1L << 31));
        // nextPowerOfTwo rounds up: 5 becomes 8, while 8 and 1 are already powers of two and come
        // back unchanged.
        assertEquals(Arrays.asList(8, 8, 1), Arrays.asList(nextPowerOfTwo(5), nextPowerOfTwo(8), nextPowerOfTwo(1)));
    }

    @Test
    public void reactiveUtilsReadsOffsetsAndZones() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[]{0x02, 0x3F, 0x40, 0, 0, 90});  // 2 and -1 half hours, 90 minutes
        out.writeByte(0x80);                                 // seconds
        out.writeInt(3600);
        out.writeByte(0xC0);                                 // milliseconds
        out.writeLong(123456789L);
        out.writeByte('F');                                  // a fixed zone, one hour ahead
        out.writeUTF("Plus1");
        out.write(new byte[]{0x02, 0x00, 'Z'});
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        // Each value comes back in milliseconds: 2 half hours is 3,600,000, -1 half hour is
        // -1,800,000, 90 minutes is 5,400,000, 3600 seconds is 3,600,000, and the long is taken as
        // milliseconds unchanged.
        for (long expected : new long[]{3_600_000L, -1_800_000L, 5_400_000L, 3_600_000L, 123456789L}) {
            assertEquals(expected, readVariableLength(in));
        }
        // The zone's ID comes from the second argument, not from the "Plus1" name written in the
        // stream.
        DateTimeZone zone = readFromStream(in, "Zone/Plus1");
        assertEquals("Zone/Plus1", zone.getID());
        assertEquals(3_600_000, zone.getOffset(0L));
        // The three bytes left after the zone do not form a valid record, so the next read fails
        // with an IOException instead of returning a zone.
        assertEquals("Invalid encoding", assertThrows(IOException.class, () -> readFromStream(in, "x")).getMessage());
    }

    @Test
    public void reactiveUtilsChecks() {
        // requireSet returns quietly for a non-null value; for null it throws
        // IllegalStateException naming the class by its full name.
        requireSet("set", String.class);
        assertEquals("java.lang.String must be set",
                assertThrows(IllegalStateException.class, () -> requireSet(null, String.class)).getMessage());
        // checkNotNull returns its argument unchanged, and on null throws with the second argument
        // as the whole message.
        assertEquals("v", checkNotNull("v", "m"));
        assertEquals("m", assertThrows(NullPointerException.class, () -> checkNotNull(null, "m")).getMessage());
        assertTrue(equalsSafe(null, null));
        assertFalse(equalsSafe(null, "a"));
        // equalsSafe accepts nulls on either side and compares by equals, not identity, so a
        // distinct String with the same text matches.
        assertTrue(equalsSafe("a", new String("a")));
        // rethrowFatal lets an ordinary RuntimeException pass without throwing but rethrows a
        // StackOverflowError.
        rethrowFatal(new RuntimeException());
        assertThrows(StackOverflowError.class, () -> rethrowFatal(new StackOverflowError()));
    }

    @Test
    public void reactiveUtilsClearTimePulseAndLabels() {
        Calendar calendar = new GregorianCalendar(2021, Calendar.MARCH, 5, 13, 45, 30);
        calendar.set(Calendar.MILLISECOND, 123);
        // clearTime changes the calendar in place and returns it, zeroing hour, minute, second and
        // millisecond so only the date remains.
        assertSame(calendar, clearTime(calendar));
        assertEquals(new GregorianCalendar(2021, Calendar.MARCH, 5).getTimeInMillis(), calendar.getTimeInMillis());

        // Only the animator's setup is checked; it is never started, so no Looper time is needed.
        ObjectAnimator pulse = createPulseAnimator(new View(context), 1.2f, 0.9f);
        assertEquals(544, pulse.getDuration());
        assertEquals("scaleY", pulse.getValues()[1].getPropertyName());
        assertEquals(2, pulse.getValues().length);

        // createLabel looks its text up in LookupTable.cache when the item is created: removing
        // the entry afterwards leaves "Label one" in place, and a key with no entry falls back to
        // the key itself.
        LookupTable.cache.put("k1", "Label one");
        LabelItem item = createLabel("k1");
        LookupTable.cache.remove("k1");
        assertEquals("Label one", item.toString());
        assertEquals("k2", createLabel("k2").toString());
        // Equality does not depend on the looked-up text: a LabelItem made directly from "other",
        // "k1" and 0 equals the looked-up k1 label, while a k2 label does not.
        assertEquals(new LabelItem("other", "k1", 0), item);
        assertNotEquals(createLabel("k2"), item);
    }

    @Test
    public void preferenceStore() {
        // put is overloaded by value type, and getString later hands back the stored double as
        // "2.5".
        PreferenceStore store = new PreferenceStore(context, "test_prefs");
        store.put("s", "text");
        store.put("i", 5);
        store.put("b", true);
        store.put("d", 2.5d);
        assertEquals("text", store.getString("s", null));
        // Reading the static preferences field directly shows that put writes through to it.
        assertEquals(5, PreferenceStore.preferences.getInt("i", 0));
        assertTrue(store.getBoolean("b"));
        // getBoolean gives false for a key holding a string instead of failing.
        assertFalse(store.getBoolean("s"));
        assertEquals("2.5", store.getString("d", null));

        // Writing null or an empty string removes the key instead of storing an empty value.
        store.put("s", null);
        store.put("i", "");
        assertFalse(PreferenceStore.preferences.contains("s"));
        assertFalse(PreferenceStore.preferences.contains("i"));
        // An empty key is refused with a NullPointerException.
        assertThrows(NullPointerException.class, () -> store.put("", "x"));
    }

    @Test
    public void chartFormatters() {
        // The chart is built directly and visibleXRange is set by hand; the formatter reads it on
        // each call, so changing the field between calls switches the format.
        Chart<Object> chart = new Chart<>();
        MonthAxisFormatter months = new MonthAxisFormatter(chart);
        chart.visibleXRange = 365;
        // X values are day indexes with 1 on 1 Jan 2021: 32 is 1 Feb 2021, 366 is 1 Jan 2022, and
        // 400 is day 35 of 2022, 4 Feb. With a wide visible range only month and year are shown.
        assertEquals("Feb 2021", months.getFormattedValue(32));
        assertEquals("Feb 2022", months.getFormattedValue(400));
        assertEquals("Jan 2022", months.getFormattedValue(366));
        chart.visibleXRange = 30;
        // At a 30-day range the label becomes day and month; 1095 is the last day of 2023, and
        // 1461, with 366 days of 2024 after it, the last day of 2024.
        assertEquals("1 Feb", months.getFormattedValue(32));
        assertEquals("4 Feb", months.getFormattedValue(400));
        assertEquals("1 Jan", months.getFormattedValue(366));
        assertEquals("31 Dec", months.getFormattedValue(1095));
        assertEquals("31 Dec", months.getFormattedValue(1461));
        // Index 0 lies before the first day and gives an empty label.
        assertEquals("", months.getFormattedValue(0));

        ThousandsValueFormatter thousands = new ThousandsValueFormatter();
        // The value is rounded to the nearest whole number, 1234567.8 to 1,234,568, grouped in
        // thousands with a trailing space; the axis label goes through the same formatting.
        assertEquals("1,234,568 ", thousands.getFormattedValue(1234567.8f));
        assertEquals("1,234,568 ", thousands.getAxisLabel(1234567.8f, new YAxis()));
    }

    @Test
    public void recentAccountsAdapterBindsNameAndTint() {
        // Each row shows the account's name and uses its color, the fifth constructor argument, as
        // the background tint of the color image.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecentAccountsAdapter(Arrays.asList(
                new CashAccount(1, "Wallet", "", 0, 0xFF00FF00, 0L),
                new CashAccount(2, "Bank", "", 0, 0xFF0000FF, 0L))));
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Bank", ((TextView) row.findViewById(R.id.recent_account_name_text)).getText().toString());
        assertEquals(0xFF0000FF, ((ImageView) row.findViewById(R.id.recent_account_color_img))
                .getBackgroundTintList().getDefaultColor());
    }

    /** Ten 100 px rows in a 300 px list. */
    private RecyclerView laidOutList(int orientation) {
        // Measured and laid out by hand so exactly three full rows are on screen before any
        // scroll; the rows bind nothing because only their positions matter.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(context);
                row.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(row) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 10; }
        });
        // EXACTLY forces 300 px in both directions whatever the rows ask for.
        int size = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 300, 300);
        return list;
    }

    @Test
    public void snapHelperAlignsRowsAndReportsThePosition() {
        List<Integer> reported = new ArrayList<>();
        RecyclerView horizontal = laidOutList(RecyclerView.HORIZONTAL);
        // The listener may be called several times during a snap, so only its last report is
        // checked; after the snap the third attached child sits flush with the start edge and
        // position 2 is reported.
        new SnapToPositionHelper(Gravity.START, reported::add).attachToRecyclerView(horizontal);
        horizontal.smoothScrollBy(150, 0);  // rows 0 and 4 are cut: row 4 is pulled in
        assertEquals(0, horizontal.getChildAt(2).getLeft());
        assertEquals(2, (int) reported.get(reported.size() - 1));

        reported.clear();
        RecyclerView vertical = laidOutList(RecyclerView.VERTICAL);
        // With BOTTOM gravity on a vertical list, the snap leaves the second attached child's top
        // at 0 and the last report is position 3.
        new SnapToPositionHelper(Gravity.BOTTOM, reported::add).attachToRecyclerView(vertical);
        vertical.smoothScrollBy(0, 150);  // rows 1 and 4 are cut: row 1 is pulled in
        assertEquals(0, vertical.getChildAt(1).getTop());
        assertEquals(3, (int) reported.get(reported.size() - 1));

        reported.clear();
        RecyclerView list = laidOutList(RecyclerView.VERTICAL);
        SnapToPositionHelper helper = new SnapToPositionHelper(Gravity.TOP, reported::add);
        helper.attachToRecyclerView(list);
        // Attaching null removes the helper from the list, so the following scroll is neither
        // snapped nor reported.
        helper.attachToRecyclerView(null);  // detaches
        list.smoothScrollBy(0, 150);
        assertTrue(reported.isEmpty());
    }

    @Test
    public void cardFlipTurnsTheChosenSideToTheFront() {
        View left = new View(context);
        View right = new View(context);
        // flip animates rotationY on both views; true ends with the left view at 0 and the right
        // turned to -180, false reverses it to 180 and 0, and 500 ms of Looper time lets either
        // run finish.
        CardFlipAnimator.flip(context, left, right, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0f, left.getRotationY(), 0f);
        assertEquals(-180f, right.getRotationY(), 0f);

        CardFlipAnimator.flip(context, left, right, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(180f, left.getRotationY(), 0f);
        assertEquals(0f, right.getRotationY(), 0f);
    }

    @Test
    public void hapticObserverFollowsTheSystemSetting() {
        // The observer keeps hapticEnabled in step with the system haptic setting; onChange is
        // called by hand so the setting is re-read at a known point, with 1 read as enabled and 0
        // as disabled.
        HapticSettingsObserver observer = new HapticSettingsObserver(context);
        String key = Settings.System.HAPTIC_FEEDBACK_ENABLED;
        Settings.System.putInt(context.getContentResolver(), key, 1);
        observer.settingsObserver.onChange(false);
        assertTrue(observer.hapticEnabled);
        Settings.System.putInt(context.getContentResolver(), key, 0);
        observer.settingsObserver.onChange(false);
        assertFalse(observer.hapticEnabled);
    }

    @Test
    public void parcelsLeaveOutTheCategory() {
        // A note is written first and a triplet after it into one parcel; rewinding to 0 and
        // reading in the same order gets both back, and every note field survives except the
        // category, which comes back null.
        Parcel parcel = Parcel.obtain();
        new CashNote(4, "Rent", 500, "May", 99L, true, new Category("Home", 1, 2), 7).writeToParcel(parcel, 0);
        IntTriplet triplet = new IntTriplet();
        triplet.first = 1;
        triplet.second = 2;
        triplet.third = 3;
        triplet.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CashNote note = CashNote.CREATOR.createFromParcel(parcel);
        triplet = IntTriplet.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList(4, "Rent", 500, "May", 99L, true, 7, null), Arrays.asList(note.id, note.name,
                note.balance, note.note, note.lastUpdatedDate, note.isExpense, note.accountId, note.category));
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(triplet.first, triplet.second, triplet.third));
    }
}
