/*
 * Supplies the TalvaRiaViewModel class name as a string key.
 */
package com.dradalia.talsaro.presentation.admin.classlist;

public abstract class TalvaRiaViewModelKey {
    public static String provide() {
        return "com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModel";
    }
}
