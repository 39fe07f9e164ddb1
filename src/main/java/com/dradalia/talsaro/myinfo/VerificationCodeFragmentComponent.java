/*
 * Declares the single injection entry point for VerificationCodeFragment.
 */
package com.dradalia.talsaro.myinfo;

public interface VerificationCodeFragmentComponent {
    void injectVerificationCodeFragment(VerificationCodeFragment event);
}
