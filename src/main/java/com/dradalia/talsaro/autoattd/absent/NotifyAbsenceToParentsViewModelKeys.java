/*
 * Supplies the fully qualified view-model class name that serves as its key.
 */
package com.dradalia.talsaro.autoattd.absent;

public abstract class NotifyAbsenceToParentsViewModelKeys {
    public static String provide() {
        return "com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel";
    }
}
