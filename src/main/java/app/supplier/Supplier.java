/*
 * Generic single-method supplier of a value.
 */
package app.supplier;

public interface Supplier<T> {
    T get();
}
