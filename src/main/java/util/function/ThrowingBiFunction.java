/*
 * Two-argument function whose apply may throw any Throwable, checked included.
 */
package util.function;

public interface ThrowingBiFunction<T, U, R> {
    R apply(T t, U u) throws Throwable;
}
