/*
 * Singleton throttle event fired by the settings view model's goToNotificationSetting. Because of
 * the private constructor, the static block creates the only instance.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class GoToNotificationSettingEvent extends BaseViewModel.ThrottleEvent {

    public static final int $stable = 0;

    /**
     * Single shared instance. The event carries no data, so reusing it for each firing loses
     * nothing.
     */
    public static final GoToNotificationSettingEvent INSTANCE;

    private GoToNotificationSettingEvent() {
        super();
    }

    static {
        GoToNotificationSettingEvent event = new GoToNotificationSettingEvent();
        INSTANCE = event;
    }
}
