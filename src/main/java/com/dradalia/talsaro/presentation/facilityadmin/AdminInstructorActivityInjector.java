/*
 * Declares the method a component uses to inject an AdminInstructorActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminInstructorActivityInjector {
  void injectAdminInstructorActivity(AdminInstructorActivity adminInstructorActivity);
}
