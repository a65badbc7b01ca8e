// Stand-in for Dagger's DoubleCheck: a provider that asks its delegate once and keeps the result.
package f.a;

public final class a_2<T> implements javax.inject.Provider<T> {
    private static final Object UNSET = new Object();

    private volatile javax.inject.Provider<T> delegate;
    private volatile Object instance = UNSET;

    private a_2(javax.inject.Provider<T> delegate) {
        this.delegate = delegate;
    }

    /** provider(delegate): wraps a provider so that every get() returns the same instance. */
    public static <T> javax.inject.Provider<T> a(javax.inject.Provider<T> delegate) {
        if (delegate instanceof a_2) {
            return delegate;
        }
        return new a_2<>(delegate);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
