/*
 * Boolean supplier whose getAsBoolean may throw any Throwable, checked included.
 */
package util.function;

public interface ThrowingBooleanSupplier {
    boolean getAsBoolean() throws Throwable;
}
