/*
 * Lets a component inject the fields of a DeleteAccountGuideFragment.
 */
package com.dradalia.talsaro.presentation.withdrawal;

// Injection Class
public interface DeleteAccountGuideFragmentInjector {
    void injectDeleteAccountGuideFragment(DeleteAccountGuideFragment fragment);
}
