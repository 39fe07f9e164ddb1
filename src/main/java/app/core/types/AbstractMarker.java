/*
 * Abstract base class with no members, usable only through a subclass.
 */
package app.core.types;

public abstract class AbstractMarker {
}
