/*
 * Lets a component inject the fields of a ReasonForDeleteAccountFragment.
 */
package com.dradalia.talsaro.presentation.withdrawal;

// Injection Class
public interface ReasonForDeleteAccountFragmentInjector {
    void injectReasonForDeleteAccountFragment(ReasonForDeleteAccountFragment fragment);
}
