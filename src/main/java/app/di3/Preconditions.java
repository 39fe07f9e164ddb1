/*
 * Static checks that throw NullPointerException, IllegalStateException or IllegalArgumentException
 * when a condition fails, and otherwise return the checked reference where one is passed.
 */
package app.di3;

public abstract class Preconditions {
    public static <T> T checkNotNull(T reference) {
        // Throws NullPointerException for a null reference.
        reference.getClass();
        return reference;
    }

    /**
     * The message is built with String.format only on failure, so a bad format string or argument
     * list surfaces only then.
     */
    public static void checkState(boolean isTrue, String message, Object... messageArgs) {
        if (!isTrue) {
            throw new IllegalStateException(String.format(message, messageArgs));
        }
    }

    public static void checkArgument(boolean isTrue, String message, Object... messageArgs) {
        if (!isTrue) {
            throw new IllegalArgumentException(String.format(message, messageArgs));
        }
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }
}
