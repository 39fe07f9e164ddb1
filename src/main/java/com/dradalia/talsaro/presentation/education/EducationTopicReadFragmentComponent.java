/*
 * Contract through which a component sets EducationTopicReadFragment's injected members.
 */
package com.dradalia.talsaro.presentation.education;

public interface EducationTopicReadFragmentComponent {
  void injectEducationTopicReadFragment(EducationTopicReadFragment educationTopicReadFragment);
}
