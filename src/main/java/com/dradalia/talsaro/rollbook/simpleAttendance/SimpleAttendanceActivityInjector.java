package com.dradalia.talsaro.rollbook.simpleAttendance;

/**
 * Implemented by the generated component to inject a SimpleAttendanceActivity.
 */
public interface SimpleAttendanceActivityInjector {
  void injectSimpleAttendanceActivity(SimpleAttendanceActivity simpleAttendanceActivity);
}
