/*
 * Declares the single injection method for AlarmCenterNewMainFragment.
 */
package com.dradalia.talsaro.ui.main.alarmcenter;

public interface AlarmCenterNewMainFragmentComponent {
  void injectAlarmCenterNewMainFragment(
      AlarmCenterNewMainFragment alarmCenterNewMainFragment);
}
