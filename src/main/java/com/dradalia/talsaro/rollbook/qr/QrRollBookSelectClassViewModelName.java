package com.dradalia.talsaro.rollbook.qr;

/**
 * Supplies the fully qualified class name of {@link QrRollBookSelectClassViewModel}.
 */
public abstract class QrRollBookSelectClassViewModelName {
  /**
   * Map key for this view model; must equal its class name.
   */
  public static String provide() {
    return "com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassViewModel";
  }
}
