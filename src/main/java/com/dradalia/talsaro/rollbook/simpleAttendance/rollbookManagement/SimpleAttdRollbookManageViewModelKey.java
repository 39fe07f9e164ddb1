/*
 * Returns the fully qualified SimpleAttdRollbookManageViewModel class name as a string key for
 * that view model.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement;

public abstract class SimpleAttdRollbookManageViewModelKey {
  public static String provide() {
    return "com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageViewModel";
  }
}
