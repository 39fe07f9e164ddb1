/*
 * Supplies the fully qualified operating-days view-model class name, used as that view model's
 * key.
 */
package com.dradalia.talsaro.autoattd.absent.operatingdays;

public abstract class NotifyAbsenceOperatingDaysSettingViewModelKeys {
    public static String provide() {
        return "com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingViewModel";
    }
}
