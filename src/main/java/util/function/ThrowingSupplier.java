/*
 * Supplier whose get may throw any Throwable, including checked exceptions.
 */
package util.function;

public interface ThrowingSupplier<T> {
    T get() throws Throwable;
}
