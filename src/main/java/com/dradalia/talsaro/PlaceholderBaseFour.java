package com.dradalia.talsaro;

/**
 * Empty abstract type with no members.
 */
public abstract class PlaceholderBaseFour {
}
