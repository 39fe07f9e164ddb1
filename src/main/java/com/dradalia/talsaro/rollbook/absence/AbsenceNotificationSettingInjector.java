/*
 * Implemented by the activity component; injectOnce casts to it to inject the settings activity.
 */
package com.dradalia.talsaro.rollbook.absence;

public interface AbsenceNotificationSettingInjector {
    void injectAbsenceNotificationSettingActivity(AbsenceNotificationSettingActivity activity);
}
