/*
 * Defines the callback that HiltReminderSettingFragment.injectOnce uses to hand the fragment to
 * its component for member injection.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

public interface ReminderSettingFragmentInjector {
  void injectReminderSettingFragment(ReminderSettingFragment reminderSettingFragment);
}
