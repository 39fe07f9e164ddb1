/*
 * Defines the callback that HiltAppAlarmSettingFragment.injectOnce uses to hand the fragment to
 * its component for member injection.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

public interface AppAlarmSettingFragmentInjector {
  void injectAppAlarmSettingFragment(AppAlarmSettingFragment appAlarmSettingFragment);
}
