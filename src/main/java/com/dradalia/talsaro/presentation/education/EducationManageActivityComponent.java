/*
 * Contract through which a component sets EducationManageActivity's injected members.
 */
package com.dradalia.talsaro.presentation.education;

public interface EducationManageActivityComponent {
  void injectEducationManageActivity(EducationManageActivity educationManageActivity);
}
