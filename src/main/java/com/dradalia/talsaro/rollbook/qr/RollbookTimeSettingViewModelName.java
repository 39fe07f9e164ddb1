package com.dradalia.talsaro.rollbook.qr;

/**
 * Supplies the fully qualified class name of {@link RollbookTimeSettingViewModel}.
 */
public abstract class RollbookTimeSettingViewModelName {
  /**
   * Map key for this view model; must equal its class name.
   */
  public static String provide() {
    return "com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingViewModel";
  }
}
