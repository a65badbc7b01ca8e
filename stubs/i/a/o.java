// Stand-in for RxJava 2's Observer.
package i.a;

public interface o<T> {
    /** onSubscribe */
    void d(i.a.r.c_2 disposable);

    /** onNext */
    void c(T value);

    /** onError */
    void b(Throwable error);

    /** onComplete */
    void a();
}
