/*
 * Empty abstract class with no fields, methods or behavior of its own.
 */
package com.dradalia.talsaro.datacall;

public abstract class DataCallModule {
}
