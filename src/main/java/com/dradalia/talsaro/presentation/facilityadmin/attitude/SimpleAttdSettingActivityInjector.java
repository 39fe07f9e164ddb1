/*
 * HiltSimpleAttdSettingActivity casts its generated component to this type in order to inject
 * SimpleAttdSettingActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin.attitude;

public interface SimpleAttdSettingActivityInjector {
  void injectSimpleAttdSettingActivity(SimpleAttdSettingActivity simpleAttdSettingActivity);
}
