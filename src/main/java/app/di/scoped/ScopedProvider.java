package app.di.scoped;

/**
 * Marker type accepted by DoubleCheck.of; it adds no members to javax.inject.Provider.
 */
public interface ScopedProvider<T> extends javax.inject.Provider<T> {
}
