/*
 * Singleton held in INSTANCE whose toString always returns the fixed text kotlin.Unit.
 */
package app.core.types;

public final class UnitObject {
    public static final UnitObject INSTANCE = new UnitObject();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }

    private UnitObject() {
    }
}
