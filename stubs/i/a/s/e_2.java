// Stand-in for RxJava 2's UndeliverableException (a RuntimeException).
package i.a.s;

public final class e_2 extends RuntimeException {
    public e_2(Throwable cause) {
        super("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with.", cause);
    }
}
