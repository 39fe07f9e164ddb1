/*
 * Returns the fully qualified name of RollBookRequestViewModel as a constant string.
 */
package com.dradalia.talsaro.rollbook.qr;

public abstract class RollBookRequestViewModelClassName {
    public static String provide() {
        return "com.dradalia.talsaro.rollbook.qr.RollBookRequestViewModel";
    }
}
