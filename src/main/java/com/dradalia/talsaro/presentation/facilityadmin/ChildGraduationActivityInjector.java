/*
 * Single-method contract for injecting dependencies into a given ChildGraduationActivity instance.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface ChildGraduationActivityInjector {
  void injectChildGraduationActivity(ChildGraduationActivity childGraduationActivity);
}
