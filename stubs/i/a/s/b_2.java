// Stand-in for RxJava 2's MissingBackpressureException (a RuntimeException).
package i.a.s;

public final class b_2 extends RuntimeException {
}
