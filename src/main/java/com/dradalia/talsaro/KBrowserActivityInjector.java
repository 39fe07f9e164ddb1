/*
 * Declares one entry point that injects dependencies into a KBrowserActivity.
 */
package com.dradalia.talsaro;

public interface KBrowserActivityInjector {
    void injectKBrowserActivity(KBrowserActivity activityParam);
}
