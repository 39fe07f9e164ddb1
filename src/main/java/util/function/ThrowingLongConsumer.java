/*
 * Consumer of a primitive long whose accept may throw any Throwable.
 */
package util.function;

public interface ThrowingLongConsumer {
    void accept(long l) throws Throwable;
}
