/*
 * Dagger factory for the attendance setting view-model key: create() returns one shared instance
 * held by a holder class. get() and provide() both return the key string after Dagger's null check
 * on the provided value.
 */
package com.dradalia.talsaro.autoattd.attendance;

public final class AttendanceNotificationSettingViewModelKeyFactory implements dagger.internal.Factory {
    public static AttendanceNotificationSettingViewModelKeyFactory create() {
        return AttendanceNotificationSettingViewModelKeyFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Key of the view model, checked for null
        return dagger.internal.Preconditions.checkNotNullFromProvides(AttendanceNotificationSettingViewModelKeys.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    private static final class InstanceHolder {
        private static final AttendanceNotificationSettingViewModelKeyFactory INSTANCE = new AttendanceNotificationSettingViewModelKeyFactory();
    }
}
