/*
 * An empty abstract class with no fields, methods or constructors.
 */
package com.dradalia.talsaro.util;

public abstract class AbstractHelperZ {
}
