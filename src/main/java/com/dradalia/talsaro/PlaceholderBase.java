/*
 * Empty abstract class: it has no members and cannot be instantiated itself.
 */
package com.dradalia.talsaro;

public abstract class PlaceholderBase {
}
