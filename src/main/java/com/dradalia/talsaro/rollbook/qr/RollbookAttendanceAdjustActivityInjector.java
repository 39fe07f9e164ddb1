/*
 * Declares one method that receives a RollbookAttendanceAdjustActivity for member injection.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollbookAttendanceAdjustActivityInjector {
  void injectRollbookAttendanceAdjustActivity(RollbookAttendanceAdjustActivity rollbookAttendanceAdjustActivity);
}
