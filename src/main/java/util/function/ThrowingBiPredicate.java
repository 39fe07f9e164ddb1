/*
 * Two-argument predicate whose test may throw any Throwable, checked included.
 */
package util.function;

public interface ThrowingBiPredicate<T, U> {
    boolean test(T t, U u) throws Throwable;
}
