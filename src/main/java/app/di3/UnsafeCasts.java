package app.di3;

/** Unchecked casts. */
public abstract class UnsafeCasts {
    /** Casts the given object to the requested type without a check. */
    @SuppressWarnings("unchecked")
    public static <T> T unsafeCast(Object component) {
        // Because of erasure, a wrong T fails with ClassCastException only where the caller uses
        // the result.
        return (T) component;
    }
}
