/*
 * Static entry point that forwards addSuppressed unchanged to the method of the same name in
 * ThrowableUtilsBase.
 */
package app.core.types;

public abstract class ThrowableUtilsKt extends ThrowableUtilsBase {
    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        ThrowableUtilsBase.addSuppressed(exception, suppressed);
    }
}
