/*
 * View model for the settings screen. It holds the class name as a state flow and turns each of
 * three navigation requests into its singleton throttle event. Firing goes through the base
 * class's fireEvent, so every request reuses the same instance.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SimpleAttdSettingsViewModel extends BaseViewModel {
    public static final int $stable = 8;

    /**
     * Starts as an empty string and is exposed mutably, so other code sets the name.
     */
    private final MutableStateFlow sfClassName = StateFlowKt.MutableStateFlow("");

    public final MutableStateFlow getSfClassName() {
        return sfClassName;
    }

    public final void goToRollbookSetting() {
        this.fireEvent(GoToRollbookSettingEvent.INSTANCE);
    }

    public final void goToNotificationSetting() {
        this.fireEvent(GoToNotificationSettingEvent.INSTANCE);
    }

    public final void goToKeypadSetting() {
        this.fireEvent(GoToKeypadSettingEvent.INSTANCE);
    }

}
