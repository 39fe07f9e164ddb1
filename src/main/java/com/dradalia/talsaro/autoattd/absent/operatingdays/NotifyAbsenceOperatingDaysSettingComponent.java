/*
 * Component contract whose one method fills the operating-days activity's dependencies.
 */
package com.dradalia.talsaro.autoattd.absent.operatingdays;

public interface NotifyAbsenceOperatingDaysSettingComponent {
    void injectNotifyAbsenceOperatingDaysSettingActivity(NotifyAbsenceOperatingDaysSettingActivity act);
}
