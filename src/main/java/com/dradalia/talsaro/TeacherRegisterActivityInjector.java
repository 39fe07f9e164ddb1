/*
 * One method that takes a TeacherRegisterActivity to inject its fields.
 */
package com.dradalia.talsaro;

public interface TeacherRegisterActivityInjector {
  void injectTeacherRegisterActivity(TeacherRegisterActivity activity);
}
