/*
 * Cast target for the activity component; fills PinNoticeSettingActivity's injected members.
 */
package com.dradalia.talsaro.pin.notice;

public interface PinNoticeSettingInjector {
  void injectPinNoticeSettingActivity(PinNoticeSettingActivity arg0);
}
