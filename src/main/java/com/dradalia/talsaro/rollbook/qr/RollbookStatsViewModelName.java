package com.dradalia.talsaro.rollbook.qr;

/**
 * Supplies the fully qualified class name of {@link RollbookStatsViewModel}.
 */
public abstract class RollbookStatsViewModelName {
  /**
   * Key under which this view model is bound; must equal the class's real name.
   */
  public static String provide() {
    return "com.dradalia.talsaro.rollbook.qr.RollbookStatsViewModel";
  }
}
