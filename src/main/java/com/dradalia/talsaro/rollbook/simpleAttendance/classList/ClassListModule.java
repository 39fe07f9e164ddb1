/*
 * Empty holder type for the class list screen's module; it declares no members.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList;

public abstract class ClassListModule {
}
