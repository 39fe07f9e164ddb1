package com.dradalia.talsaro.rollbook.qr;

/**
 * Supplies the fully qualified class name of {@link RollBookDetailViewModel}.
 */
public abstract class RollBookDetailViewModelName {
  /**
   * Map key for this view model; must equal its class name.
   */
  public static String provide() {
    return "com.dradalia.talsaro.rollbook.qr.RollBookDetailViewModel";
  }
}
