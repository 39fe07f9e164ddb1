/*
 * Declares an empty abstract class with no members, so only subclasses can be instantiated.
 */
package com.dradalia.talsaro;

public abstract class AbstractPlaceholder {
}
