/*
 * Dagger Factory for the notification setting ViewModel name string. It shares one instance that
 * is created the first time create is called.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationSettingViewModelName_Factory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    /**
     * The nested holder class is initialized on first access, giving one instance without explicit
     * locking.
     */
    public static NotificationSettingViewModelName_Factory create() {
        return NotificationSettingViewModelName_Factory.InstanceHolder.INSTANCE;
    }

    /**
     * Throws NullPointerException if the provider yields null, which the constant string never
     * does.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(NotificationSettingViewModelNameProvider.provide());
    }

    private static final class InstanceHolder {
        private static final NotificationSettingViewModelName_Factory INSTANCE = new NotificationSettingViewModelName_Factory();
    }
}
