/*
 * Returns the fully qualified name of AppAlarmSettingViewModel as a constant string, which
 * AppAlarmSettingViewModelClassNameProvider reads.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

public abstract class AppAlarmSettingViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingViewModel";
  }
}
