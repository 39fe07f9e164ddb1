/*
 * Supplies the fully qualified SimpleAttdParentViewModel class name as a string key.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.parent;

public abstract class SimpleAttdParentViewModelKey {
  public static String provide() {
    return "com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentViewModel";
  }
}
