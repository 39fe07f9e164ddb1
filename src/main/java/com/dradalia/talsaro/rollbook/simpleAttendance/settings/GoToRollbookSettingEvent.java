/*
 * Singleton throttle event fired by the settings view model's goToRollbookSetting. Because of the
 * private constructor, the static block's instance is the only one.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class GoToRollbookSettingEvent extends BaseViewModel.ThrottleEvent {

    public static final int $stable = 0;

    /**
     * Every firing passes this same object. Identity or type comparison is enough to recognise it.
     */
    public static final GoToRollbookSettingEvent INSTANCE;

    private GoToRollbookSettingEvent() {
        super();
    }

    static {
        GoToRollbookSettingEvent event = new GoToRollbookSettingEvent();
        INSTANCE = event;
    }
}
