/*
 * Contract through which a component sets EducationTopicWriteActivity's injected members.
 */
package com.dradalia.talsaro.presentation.education;

public interface EducationTopicWriteActivityComponent {
  void injectEducationTopicWriteActivity(EducationTopicWriteActivity educationTopicWriteActivity);
}
