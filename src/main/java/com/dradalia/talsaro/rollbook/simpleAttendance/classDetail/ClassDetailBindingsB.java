/*
 * Abstract class with no fields or methods, so it holds no state.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

public abstract class ClassDetailBindingsB {
}
