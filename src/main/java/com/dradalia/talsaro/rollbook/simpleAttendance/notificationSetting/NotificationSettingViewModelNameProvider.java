/*
 * Returns the fully qualified class name of SimpleAttdNotificationSettingViewModel as a constant
 * string.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting;

public abstract class NotificationSettingViewModelNameProvider {
    public static String provide() {
        return "com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingViewModel";
    }
}
