/*
 * Supplies the fully qualified SimpleAttdChildDetailViewModel class name as a constant string for
 * the injection graph.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

public abstract class SimpleAttdChildDetailViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailViewModel";
  }
}
