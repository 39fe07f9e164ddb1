/*
 * Interface the alarm setting base casts its component to, for injecting
 * RollbookAlarmSettingActivity.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollbookAlarmSettingActivityInjector {
    void injectRollbookAlarmSettingActivity(RollbookAlarmSettingActivity activity);
}
