/*
 * Lets the activity component inject dependencies into an AttdManTagActivity.
 */
package com.dradalia.talsaro.autoattd.tag;

public interface AttdManTagInjector {

    void injectAttdManTagActivity(AttdManTagActivity activity);
}
