// Stand-in for RxJava 2's Action (run may throw), an io.reactivex.functions.Action.
package i.a.t;

import io.reactivex.functions.Action;

public interface a_2 extends Action {
}
