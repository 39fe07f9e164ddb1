/*
 * Declares the one method through which RollbookAttendanceActivity receives its dependencies.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollbookAttendanceActivitySubcomponent {
  void injectRollbookAttendanceActivity(RollbookAttendanceActivity activity);
}
