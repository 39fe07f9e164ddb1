/*
 * Singleton with no members, exposed as INSTANCE; the private constructor blocks outside creation.
 */
package app.core.types;

public final class EmptyObject {
    public static final EmptyObject INSTANCE = new EmptyObject();

    private EmptyObject() {
    }
}
