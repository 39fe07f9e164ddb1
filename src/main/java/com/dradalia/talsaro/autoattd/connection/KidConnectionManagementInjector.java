/*
 * Contract through which a component injects KidConnectionManagementActivity's members.
 */
package com.dradalia.talsaro.autoattd.connection;

public interface KidConnectionManagementInjector {
    public void injectKidConnectionManagementActivity(KidConnectionManagementActivity kidConnectionManagementActivity);
}
