/*
 * Holds one static method that takes nothing and does nothing.
 */
package com.dradalia.talsaro.util;

public abstract class NoOpHelper {
    public static void doNothing() {
        // No-op
    }
}
