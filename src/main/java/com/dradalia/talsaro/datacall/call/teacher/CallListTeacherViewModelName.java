package com.dradalia.talsaro.datacall.call.teacher;

/**
 * Key under which the view model is registered.
 */
public abstract class CallListTeacherViewModelName {
  /**
   * This string must match the view model's fully qualified class name, since the view model is
   * looked up by that name.
   */
  public static String provide() {
      return "com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel";
  }
}
