/*
 * Contract through which a component sets EducationTopicListActivity's injected members.
 */
package com.dradalia.talsaro.presentation.education;

public interface EducationTopicListActivityComponent {
  void injectEducationTopicListActivity(EducationTopicListActivity educationTopicListActivity);
}
