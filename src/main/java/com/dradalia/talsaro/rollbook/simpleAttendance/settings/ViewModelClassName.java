/*
 * Returns the settings view model's fully qualified class name as a fixed string.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

public abstract class ViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsViewModel";
  }
}
