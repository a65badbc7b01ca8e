// Stand-in for RxAndroid's AndroidSchedulers: mainThread() posts to a Handler on the main Looper.
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class AndroidSchedulers {
    // The Looper is looked up on every post, so a reset main Looper (as in tests) is still found.
    private static final Scheduler MAIN_THREAD = Schedulers.from(
            command -> new Handler(Looper.getMainLooper()).post(command));

    /**
     * Delays are timed off the main thread before posting, unlike RxAndroid's postDelayed.
     */
    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
