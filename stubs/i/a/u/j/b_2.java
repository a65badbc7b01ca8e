// Stand-in for RxJava 2's internal ExceptionHelper, handing on to io.reactivex.internal.util.ExceptionHelper.
package i.a.u.j;

import io.reactivex.internal.util.ExceptionHelper;

public final class b_2 {
    /** wrapOrThrow: rethrows an Error, returns a RuntimeException as is, wraps anything else. */
    public static RuntimeException c(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
