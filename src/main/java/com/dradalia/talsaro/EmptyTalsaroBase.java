/*
 * Declares an abstract class with no fields, methods or constructors of its own.
 */
package com.dradalia.talsaro;

public abstract class EmptyTalsaroBase {
}
