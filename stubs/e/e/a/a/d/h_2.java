// Stand-in for MPAndroidChart's YAxis.
package e.e.a.a.d;

public class h_2 extends a_2 {
}
