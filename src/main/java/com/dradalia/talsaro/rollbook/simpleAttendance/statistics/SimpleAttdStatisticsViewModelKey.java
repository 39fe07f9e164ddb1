package com.dradalia.talsaro.rollbook.simpleAttendance.statistics;

/**
 * The returned string must match the view model's fully qualified class name to find its map
 * entry.
 */
public abstract class SimpleAttdStatisticsViewModelKey {
  /**
   * Captures the ViewModel's class name as a key for a map used for ViewModel injection.
   */
  public static String provide() {
    return "com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsViewModel";
  }
}
