// Stand-in for MPAndroidChart's AxisBase.
package e.e.a.a.d;

public abstract class a_2 {
}
