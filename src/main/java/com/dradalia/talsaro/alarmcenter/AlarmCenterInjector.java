/*
 * Entry point whose implementation fills an AlarmCenterFragment's fields; AlarmCenterBaseFragment
 * casts its component to it.
 */
package com.dradalia.talsaro.alarmcenter;

public interface AlarmCenterInjector {
    void injectAlarmCenterFragment(AlarmCenterFragment alarmCenterFragment);
}
