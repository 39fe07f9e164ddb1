/*
 * Declares the method a component implements to inject a LoginFragment.
 */
package com.dradalia.talsaro.presentation.login;

public abstract interface LoginFragmentInjector {
    
    public abstract void injectLoginFragment(com.dradalia.talsaro.presentation.login.LoginFragment fragment);
}
