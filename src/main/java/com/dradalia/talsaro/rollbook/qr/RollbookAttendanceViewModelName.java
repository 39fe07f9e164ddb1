package com.dradalia.talsaro.rollbook.qr;

/**
 * Supplies the fully qualified class name of {@link RollbookAttendanceViewModel}.
 */
public abstract class RollbookAttendanceViewModelName {
  /**
   * Map key for this view model; must equal its class name.
   */
  public static String provide() {
    return "com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel";
  }
}
