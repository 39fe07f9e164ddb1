/*
 * Sets an OnboardingActivity's single injected field, a FamilyInviteService, from a provider held
 * since construction. injectMembers takes one instance per call and passes it to the static
 * setter, which assigns the activity field directly and can also be called on its own.
 */
package com.dradalia.talsaro.presentation.onboarding;

import app.network.api.FamilyInviteService;

import dagger.MembersInjector;

import javax.inject.Provider;
public final class OnboardingActivityMembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<FamilyInviteService> familyInviteUseCaseProvider;

  public OnboardingActivityMembersInjector(
      Provider<FamilyInviteService> familyInviteUseCaseProvider) {
    this.familyInviteUseCaseProvider = familyInviteUseCaseProvider;
  }

  /**
   * Same as the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<FamilyInviteService> familyInviteUseCaseProvider) {
    return new OnboardingActivityMembersInjector(familyInviteUseCaseProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectFamilyInviteUseCase(instance, familyInviteUseCaseProvider.get());
  }

  public static void injectFamilyInviteUseCase(OnboardingActivity instance,
      FamilyInviteService familyInviteUseCase) {
    // Assigns the argument as given, so passing null leaves the field null.
    instance.familyInviteUseCase = familyInviteUseCase;
  }
}
