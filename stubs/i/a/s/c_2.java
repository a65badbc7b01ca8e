// Stand-in for RxJava 2's OnErrorNotImplementedException (a RuntimeException).
package i.a.s;

public final class c_2 extends RuntimeException {
}
