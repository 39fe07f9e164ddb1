/*
 * Supplies the fully qualified QrAttdSettingViewModel class name as a fixed string for the
 * injection graph.
 */
package com.dradalia.talsaro.rollbook.qr.setting;

public abstract class QrAttdSettingViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel";
  }
}
