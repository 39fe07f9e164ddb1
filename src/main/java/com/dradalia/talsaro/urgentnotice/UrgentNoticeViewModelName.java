package com.dradalia.talsaro.urgentnotice;

/**
 * Provides the fully qualified name of {@link UrgentNoticeViewModel}.
 */
public abstract class UrgentNoticeViewModelName {
  /**
   * This string must match the view model's fully qualified class name, or lookups by name will
   * miss.
   */
  public static String provide() {
    return "com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel";
  }
}
