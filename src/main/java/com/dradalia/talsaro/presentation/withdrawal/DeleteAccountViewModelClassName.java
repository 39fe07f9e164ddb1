/*
 * Supplies the fully qualified class name of DeleteAccountViewModel as a plain string.
 */
package com.dradalia.talsaro.presentation.withdrawal;

public abstract class DeleteAccountViewModelClassName {
    public static String provide(){
        return "com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel";
    }
}
