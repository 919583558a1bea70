package app.di.scoped;

/**
 * Caches the value returned by a ScopedProvider after its first invocation.
 *
 * <p>Access to the cached instance is synchronized with double-checked locking.
 */
public final class DoubleCheck<T> implements Ya.a_2<T> {
    public static final Object UNINITIALIZED = new Object();

    // The cached value, or UNINITIALIZED until the factory has been invoked.
    public volatile Object instance;
    // The provider invoked at most once; cleared once its value is cached.
    public volatile ScopedProvider factory;

    public static Ya.a_2 of(ScopedProvider delegate) {
        // A provider that is already a DoubleCheck is returned unchanged, so caching is never
        // wrapped twice.
        if ((Object) delegate instanceof DoubleCheck) {
            return delegate;
        }
        DoubleCheck doubleCheck = new DoubleCheck<>();
        // The UNINITIALIZED sentinel lets a null result from the factory be cached like any other
        // value.
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.factory = delegate;
        return doubleCheck;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        // Fast path: a single volatile read with no lock once the value is cached.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = factory.get();
                    // The factory can re-enter get() and store a value first. That is accepted
                    // only if it is the same object as this result.
                    Object current = instance;
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // Dropping the factory lets it be collected. It is never called again, because
                    // instance is no longer UNINITIALIZED.
                    factory = null;
                }
            }
        }
        return (T) result;
    }
}
