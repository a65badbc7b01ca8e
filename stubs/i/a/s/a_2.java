// Stand-in for RxJava 2's CompositeException (a RuntimeException).
package i.a.s;

public final class a_2 extends RuntimeException {
}
