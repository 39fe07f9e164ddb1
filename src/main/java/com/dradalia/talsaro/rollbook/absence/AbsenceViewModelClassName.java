/*
 * Supplies the fully qualified class name of the absence settings ViewModel as a plain string.
 */
package com.dradalia.talsaro.rollbook.absence;

public abstract class AbsenceViewModelClassName {
    public static String provide() {
        return "com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModel";
    }
}
