// Stand-in for RxJava 2's FlowableInternalHelper.RequestMax: requests everything on subscribe.
package i.a.u.e.b;

import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

public enum d_2 implements Consumer<Subscription> {
    INSTANCE;

    @Override
    public void accept(Subscription subscription) {
        subscription.request(Long.MAX_VALUE);
    }
}
