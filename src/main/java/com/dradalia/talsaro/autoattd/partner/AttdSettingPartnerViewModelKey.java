/*
 * Supplies the fully qualified AttdSettingPartnerViewModel class name as a string key.
 */
package com.dradalia.talsaro.autoattd.partner;

public abstract class AttdSettingPartnerViewModelKey {
  public static String provide() {
    return "com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerViewModel";
  }
}
