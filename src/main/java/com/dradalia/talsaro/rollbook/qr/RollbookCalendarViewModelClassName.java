/*
 * Returns the fully qualified name of RollbookCalendarViewModel as a constant string.
 */
package com.dradalia.talsaro.rollbook.qr;

public abstract class RollbookCalendarViewModelClassName {
    public static String provide() {
        return "com.dradalia.talsaro.rollbook.qr.RollbookCalendarViewModel";
    }
}
