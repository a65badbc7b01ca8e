// Stand-in for Material Dialogs' DialogAction: which button was pressed.
package e.a.a;

public enum b_2 {
    POSITIVE, NEGATIVE
}
