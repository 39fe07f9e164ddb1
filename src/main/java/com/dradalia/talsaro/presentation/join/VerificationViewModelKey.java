/*
 * Returns the fully qualified VerificationViewModel class name as a string key.
 */
package com.dradalia.talsaro.presentation.join;

public abstract class VerificationViewModelKey {
    public static String provide() {
        return "com.dradalia.talsaro.presentation.join.VerificationViewModel";
    }
}
