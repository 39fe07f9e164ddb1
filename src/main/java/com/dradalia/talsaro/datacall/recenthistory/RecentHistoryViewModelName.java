package com.dradalia.talsaro.datacall.recenthistory;

/**
 * Key under which the view model is registered.
 */
public abstract class RecentHistoryViewModelName {
  /**
   * Must match the view model's fully qualified class name, since it serves as the lookup key.
   */
  public static String provide() {
      return "com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel";
  }
}
