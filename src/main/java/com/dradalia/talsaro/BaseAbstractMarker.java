/*
 * Declares an empty abstract class with no members, fields or methods.
 */
package com.dradalia.talsaro;

public abstract class BaseAbstractMarker {}
