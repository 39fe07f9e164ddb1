/*
 * One method that takes an InstructorRegisterActivity so its injected fields can be set.
 */
package com.dradalia.talsaro;

public interface InstructorRegisterActivityInjector {
  void injectInstructorRegisterActivity(InstructorRegisterActivity activity);
}
