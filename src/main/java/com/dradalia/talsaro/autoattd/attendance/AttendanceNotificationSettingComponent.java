/*
 * Component contract whose one method fills the attendance setting activity's dependencies.
 */
package com.dradalia.talsaro.autoattd.attendance;

public interface AttendanceNotificationSettingComponent {

        void injectAttendanceNotificationSettingActivity(AttendanceNotificationSettingActivity act);

}
