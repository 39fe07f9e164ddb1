/*
 * Returns the fully qualified name of RollbookMainViewModel as a constant string.
 */
package com.dradalia.talsaro.rollbook.qr;

public abstract class RollbookMainViewModelClassName {
    public static String provide() {
        return "com.dradalia.talsaro.rollbook.qr.RollbookMainViewModel";
    }
}
