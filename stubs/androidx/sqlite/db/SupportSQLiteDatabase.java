// Stand-in for SupportSQLite's SupportSQLiteDatabase (the framework one is b.z.a.f.a_2).
package b.z.a;

public interface b_2 {
}
