package util.function;

/**
 * Declares no methods; implementing types only tag themselves with it.
 */
public interface ThrowingMarker {
    // Marker interface
}
