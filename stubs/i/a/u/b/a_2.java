// Stand-in for RxJava 2's internal Functions: the empty action.
package i.a.u.b;

public final class a_2 {
    /** EMPTY_ACTION */
    public static final i.a.t.a_2 b = () -> { };
}
