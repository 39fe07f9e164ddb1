/*
 * Supplies the fully qualified class name of the topic-read view model as a plain string.
 */
package com.dradalia.talsaro.presentation.education;

public abstract class EducationTopicReadViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.education.EducationTopicReadViewModel";
  }
}
