package com.dradalia.talsaro.rollbook.qr;

/**
 * Supplies the fully qualified class name of {@link RollbookAttendanceAdjustViewModel}.
 */
public abstract class RollbookAttendanceAdjustViewModelName {
  /**
   * Key string for the view model map; must match the class's fully qualified name.
   */
  public static String provide() {
    return "com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel";
  }
}
