/*
 * Contract through which a component injects AttdSettingPartnerActivity's members.
 */
package com.dradalia.talsaro.autoattd.partner;

public interface AttdSettingPartnerInjector {
    public void injectAttdSettingPartnerActivity(AttdSettingPartnerActivity attdSettingPartnerActivity);
}
