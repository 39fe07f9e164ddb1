/*
 * Declares the single injection method for AlarmCenterNewFragment.
 */
package com.dradalia.talsaro.ui.main.alarmcenter;

public interface AlarmCenterNewFragmentComponent {
  void injectAlarmCenterNewFragment(AlarmCenterNewFragment alarmCenterNewFragment);
}
