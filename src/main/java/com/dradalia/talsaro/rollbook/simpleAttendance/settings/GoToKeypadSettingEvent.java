/*
 * Singleton throttle event that the settings view model fires to ask for the keypad setting
 * screen. The constructor is private, so the static block's instance is the only one.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class GoToKeypadSettingEvent extends BaseViewModel.ThrottleEvent {

    public static final int $stable = 0;

    /**
     * Shared by every firing. Receivers can therefore match on identity or type, because no event
     * carries data.
     */
    public static final GoToKeypadSettingEvent INSTANCE;

    private GoToKeypadSettingEvent() {
        super();
    }

    static {
        GoToKeypadSettingEvent event = new GoToKeypadSettingEvent();
        INSTANCE = event;
    }
}
