package e.g.a;

/**
 * Erase listener of the calculator dialog; CalcEraseButton calls a() on press, and its hold
 * runnable calls a() again or b().
 */
public interface a_2$f {
    /** Erases one character. */
    void a();

    /** Erases everything. */
    void b();
}
