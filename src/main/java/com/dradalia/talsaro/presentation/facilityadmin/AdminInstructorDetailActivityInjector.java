/*
 * Declares the one call that injects an AdminInstructorDetailActivity's dependencies.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminInstructorDetailActivityInjector {
  void injectAdminInstructorDetailActivity(AdminInstructorDetailActivity adminInstructorDetailActivity);
}
