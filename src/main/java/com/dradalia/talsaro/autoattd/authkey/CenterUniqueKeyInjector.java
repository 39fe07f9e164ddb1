/*
 * Contract through which a component fills in CenterUniqueKeyActivity's injected members.
 */
package com.dradalia.talsaro.autoattd.authkey;

public interface CenterUniqueKeyInjector {
    public void injectCenterUniqueKeyActivity(CenterUniqueKeyActivity centerUniqueKeyActivity);
}
