/*
 * Declares the single injection method for EducationTopicReadActivity.
 */
package com.dradalia.talsaro.presentation.education;

public interface EducationTopicReadComponent {
    void injectEducationTopicReadActivity(EducationTopicReadActivity educationTopicReadActivity);
}
