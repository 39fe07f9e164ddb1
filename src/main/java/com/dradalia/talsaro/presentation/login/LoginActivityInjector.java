/*
 * Declares the method a component implements to inject a LoginActivity.
 */
package com.dradalia.talsaro.presentation.login;

public abstract interface LoginActivityInjector {
    
    public abstract void injectLoginActivity(com.dradalia.talsaro.presentation.login.LoginActivity activity);
}
