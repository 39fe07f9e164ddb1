/*
 * Returns the fully qualified class name of SimpleAttdClassListViewModel as a constant string.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList;

public abstract class ClassListViewModelNameProvider {
    public static String provide() {
        return "com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListViewModel";
    }
}
