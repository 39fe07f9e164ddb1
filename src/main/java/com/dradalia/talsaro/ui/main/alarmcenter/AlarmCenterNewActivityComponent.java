/*
 * Declares the single injection method for AlarmCenterNewActivity.
 */
package com.dradalia.talsaro.ui.main.alarmcenter;

public interface AlarmCenterNewActivityComponent {
  void injectAlarmCenterNewActivity(AlarmCenterNewActivity alarmCenterNewActivity);
}
