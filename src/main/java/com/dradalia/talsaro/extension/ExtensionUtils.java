/*
 * Abstract class with no members; it cannot be instantiated directly.
 */
package com.dradalia.talsaro.extension;

public abstract class ExtensionUtils {
}
