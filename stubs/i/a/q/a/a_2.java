// Stand-in for RxAndroid's AndroidSchedulers: mainThread() posts to a Handler on the main Looper.
package i.a.q.a;

import android.os.Handler;
import android.os.Looper;

import i.a.p;

import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    // The Looper is looked up on every post, so a reset main Looper (as in tests) is still found.
    private static final p MAIN_THREAD = new p(Schedulers.from(
            command -> new Handler(Looper.getMainLooper()).post(command)));

    /** mainThread() */
    public static p a() {
        return MAIN_THREAD;
    }
}
