/*
 * Contract through which a component sets EducationListActivity's injected members.
 */
package com.dradalia.talsaro.presentation.education;

public interface EducationListActivityComponent {
  void injectEducationListActivity(EducationListActivity educationListActivity);
}
