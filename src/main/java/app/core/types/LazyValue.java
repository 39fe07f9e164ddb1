/*
 * Contract pairing a value getter with a query for whether initialization has happened.
 */
package app.core.types;

public interface LazyValue {
    Object getValue();

    boolean isInitialized();
}
