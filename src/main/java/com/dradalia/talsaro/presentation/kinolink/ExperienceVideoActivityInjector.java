/*
 * Declares the one method a component implements to inject an ExperienceVideoActivity's members.
 */
package com.dradalia.talsaro.presentation.kinolink;

public interface ExperienceVideoActivityInjector {
  void injectExperienceVideoActivity(ExperienceVideoActivity activity);
}
