// Stand-in for Dagger's dagger.internal.DoubleCheck: a provider that asks its delegate once and keeps the result.
// Dagger's own also throws when its delegate calls back into it and returns another instance; this one does not.
package dagger.internal;

public final class DoubleCheck<T> implements javax.inject.Provider<T> {
    private static final Object UNSET = new Object();

    private volatile javax.inject.Provider<T> delegate;
    private volatile Object instance = UNSET;

    private DoubleCheck(javax.inject.Provider<T> delegate) {
        this.delegate = delegate;
    }

    /** Wraps a provider so that every get() returns the same instance. */
    public static <T> javax.inject.Provider<T> provider(javax.inject.Provider<T> delegate) {
        // Dagger first rejects a null delegate with a NullPointerException; this stub wraps null,
        // and it fails only at get().
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck<>(delegate);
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
