/*
 * Static helpers for the screen tests: they pump Robolectric's main Looper while RxJava work
 * finishes, start the activity a click asked for, and reset the database between tests.
 */
package com.fennetix.cashnotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.fennetix.cashnotes.data.db.CashRoomDb;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/**
 * Waits for the app's background work: RxJava runs queries on its own threads and posts results
 * to the main Looper, which Robolectric runs only when told to.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main Looper until the condition holds, failing after five seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Idling before each check lets results already posted count at once; 250 rounds of 20 ms
        // make the five seconds.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached in time");
    }

    /** Lets pending background work finish and its results reach the main thread. */
    public static void settle() throws InterruptedException {
        // No condition here: ten rounds, each sleeping before idling so worker threads can post
        // first.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Builds and starts the activity an intent names, as Android would. */
    public static Activity start(Intent intent) throws Exception {
        // The intent must name a component; setup() runs the activity through create, start and
        // resume.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** Closes the app's database and deletes its file: the next test opens a new one. */
    public static void closeDatabase(Context context) {
        // The null check lets this run when no test opened the database; the helper is closed
        // before its file is deleted.
        if (CashRoomDb.instance != null) {
            CashRoomDb.instance.openHelper.close();
            CashRoomDb.instance = null;
        }
        context.deleteDatabase("cash_note.db");
    }
}
