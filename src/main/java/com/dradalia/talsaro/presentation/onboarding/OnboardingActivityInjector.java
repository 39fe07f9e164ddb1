/*
 * Declares the callback a component uses to fill an OnboardingActivity's injected fields.
 */
package com.dradalia.talsaro.presentation.onboarding;

public interface OnboardingActivityInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
