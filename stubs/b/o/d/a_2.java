// Stand-in for AndroidX's BackStackRecord (the transaction a manager begins).
package b.o.d;

public class a_2 extends z {

    public a_2(r manager) {
        super(manager.manager.beginTransaction());
    }
}
