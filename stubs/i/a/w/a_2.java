// Stand-in for RxJava 2's Schedulers, handing on to io.reactivex.schedulers.Schedulers.
package i.a.w;

import i.a.p;

import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    /** computation() */
    public static final p b = new p(Schedulers.computation());

    /** io() */
    public static final p c = new p(Schedulers.io());
}
