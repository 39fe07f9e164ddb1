/*
 * Declares one method through which a JoinRegisterClassNewActivity receives its injected
 * dependencies.
 */
package com.dradalia.talsaro.presentation.join;

public interface JoinRegisterClassNewActivityComponent {
    void injectJoinRegisterClassNewActivity(JoinRegisterClassNewActivity activity);
}
