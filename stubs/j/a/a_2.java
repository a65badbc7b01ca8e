// Stand-in for javax.inject.Provider.
package j.a;

public interface a_2<T> {
    T get();
}
