/*
 * Cast target that lets RollbookAttendanceBaseActivity inject its attendance activity.
 */
package com.dradalia.talsaro.rollbook.manual;

public interface RollbookAttendanceInjector {
    void injectRollbookAttendanceActivity(RollbookAttendanceActivity activity);
}
