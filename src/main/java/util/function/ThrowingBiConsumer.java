/*
 * Two-argument consumer whose accept may throw any Throwable, checked included.
 */
package util.function;

public interface ThrowingBiConsumer<T, U> {
    void accept(T t, U u) throws Throwable;
}
