/*
 * Provider type that DoubleCheck.of accepts and wraps so that its first value is cached.
 */
package app.di.scoped;

public interface ScopedProvider<T> extends Ya.a_2<T> {
}
