/*
 * Returns the fully qualified name of ReminderSettingViewModel as a constant string, which
 * ReminderSettingViewModelClassNameProvider reads.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

public abstract class ReminderSettingViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingViewModel";
  }
}
