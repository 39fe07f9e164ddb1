/*
 * Single-argument predicate whose test may throw any Throwable, checked included.
 */
package util.function;

public interface ThrowingPredicate<T> {
    boolean test(T t) throws Throwable;
}
