/*
 * Fills an InviteUserActivity's inviteRepository and pref fields from two providers. injectMembers
 * fetches one value from each provider and passes it to a static setter that assigns the field
 * directly, so those fields must be visible within the package.
 */
package com.dradalia.talsaro.presentation.invite;

import dagger.MembersInjector;

import app.preferences.PreferenceStore;

import repository.InviteRepository;

import javax.inject.Provider;
public final class InviteUserActivity_MembersInjector implements MembersInjector<InviteUserActivity> {
  private final Provider<InviteRepository> inviteRepositoryProvider;

  private final Provider<PreferenceStore> prefProvider;

  public InviteUserActivity_MembersInjector(
      Provider<InviteRepository> inviteRepositoryProvider, Provider<PreferenceStore> prefProvider) {
    this.inviteRepositoryProvider = inviteRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<InviteUserActivity> create(
      Provider<InviteRepository> inviteRepositoryProvider, Provider<PreferenceStore> prefProvider) {
    return new InviteUserActivity_MembersInjector(inviteRepositoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(InviteUserActivity instance) {
    // The repository is assigned before the preference store; a fresh get is made on each provider
    // per call.
    injectInviteRepository(instance, inviteRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectInviteRepository(InviteUserActivity instance,
      InviteRepository inviteRepository) {
    // Direct field assignment with no null check.
    instance.inviteRepository = inviteRepository;
  }

  public static void injectPref(InviteUserActivity instance, PreferenceStore pref) {
    instance.pref = pref;
  }
}
