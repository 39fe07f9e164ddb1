/*
 * Single method through which a component injects an AdminTeacherDetailActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminTeacherDetailActivityInjector {
  void injectAdminTeacherDetailActivity(AdminTeacherDetailActivity adminTeacherDetailActivity);
}
