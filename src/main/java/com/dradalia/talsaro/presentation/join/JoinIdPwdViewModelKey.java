/*
 * Returns the fully qualified JoinIdPwdViewModel class name as a string key.
 */
package com.dradalia.talsaro.presentation.join;

public abstract class JoinIdPwdViewModelKey {
    public static String provide() {
        return "com.dradalia.talsaro.presentation.join.JoinIdPwdViewModel";
    }
}
