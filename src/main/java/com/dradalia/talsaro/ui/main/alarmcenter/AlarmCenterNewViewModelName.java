/*
 * Supplies AlarmCenterNewViewModel's fully qualified class name as a string.
 */
package com.dradalia.talsaro.ui.main.alarmcenter;

public abstract class AlarmCenterNewViewModelName {
  public static String provide() {
    return "com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModel";
  }
}
