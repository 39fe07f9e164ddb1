/*
 * Single-argument consumer whose accept may throw any Throwable, checked included.
 */
package util.function;

public interface ThrowingConsumer<T> {
    void accept(T t) throws Throwable;
}
