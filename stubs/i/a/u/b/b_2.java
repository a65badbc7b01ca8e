// Stand-in for RxJava 2's internal ObjectHelper, handing on to io.reactivex.internal.functions.ObjectHelper.
package i.a.u.b;

import io.reactivex.internal.functions.ObjectHelper;

public final class b_2 {
    /** requireNonNull: throws NullPointerException(message) for null. */
    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
