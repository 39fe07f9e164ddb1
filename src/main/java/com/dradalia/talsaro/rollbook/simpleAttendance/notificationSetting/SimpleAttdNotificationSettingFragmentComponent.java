package com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting;

/**
 * Declares the injection method that the notification setting base fragment calls to fill the
 * fragment's injected fields.
 */
public interface SimpleAttdNotificationSettingFragmentComponent {
    void injectSimpleAttdNotificationSettingFragment(SimpleAttdNotificationSettingFragment fragment);
}
