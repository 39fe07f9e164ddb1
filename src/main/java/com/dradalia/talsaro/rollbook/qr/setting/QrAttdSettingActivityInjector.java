/*
 * Implemented by the activity component so that the base class can fill a QrAttdSettingActivity's
 * injected fields.
 */
package com.dradalia.talsaro.rollbook.qr.setting;

public interface QrAttdSettingActivityInjector {
  void injectQrAttdSettingActivity(QrAttdSettingActivity activity);
}
