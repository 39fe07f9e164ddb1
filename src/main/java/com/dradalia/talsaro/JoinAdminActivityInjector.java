/*
 * Declares the one call that injects a JoinAdminActivity instance.
 */
package com.dradalia.talsaro;

public interface JoinAdminActivityInjector {
    void injectJoinAdminActivity(JoinAdminActivity target);
}
