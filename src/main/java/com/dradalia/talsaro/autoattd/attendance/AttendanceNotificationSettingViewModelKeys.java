/*
 * Supplies the fully qualified attendance setting view-model class name as its key.
 */
package com.dradalia.talsaro.autoattd.attendance;

public abstract class AttendanceNotificationSettingViewModelKeys {

  public static String provide() {
    return "com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel";
  }
}
