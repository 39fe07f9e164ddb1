/*
 * Supplies the PinNoticeSettingViewModel class name as a string key.
 */
package com.dradalia.talsaro.pin.notice;

public abstract class PinNoticeSettingViewModelKey {
  public static String provide() {
    return "com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModel";
  }
}
