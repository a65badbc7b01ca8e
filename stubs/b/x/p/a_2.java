// Stand-in for a Room base class that CashRoomDbBuilder extends; it adds nothing.
package b.x.p;

public class a_2 {
}
