/*
 * Declares the one call that injects a UserDisplayNameActivity instance.
 */
package com.dradalia.talsaro;

public interface UserDisplayNameActivityInjector {
    void injectUserDisplayNameActivity(UserDisplayNameActivity target);
}
