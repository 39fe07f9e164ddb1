package com.dradalia.talsaro.presentation.invite;

import oh.b_2;

import preference.PreferenceStore;

import repository.InviteRepository;

import vj.a_2;

/**
 * Writes the invite repository and preferences straight into the activity's fields.
 */
public final class InviteUserActivity_MembersInjector implements b_2<InviteUserActivity> {
  private final a_2<InviteRepository> inviteRepositoryProvider;

  private final a_2<PreferenceStore> prefProvider;

  public InviteUserActivity_MembersInjector(
      a_2<InviteRepository> inviteRepositoryProvider, a_2<PreferenceStore> prefProvider) {
    this.inviteRepositoryProvider = inviteRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static b_2<InviteUserActivity> create(
      a_2<InviteRepository> inviteRepositoryProvider, a_2<PreferenceStore> prefProvider) {
    return new InviteUserActivity_MembersInjector(inviteRepositoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(InviteUserActivity instance) {
    // Each call pulls fresh values from the providers and overwrites any fields set before.
    injectInviteRepository(instance, inviteRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectInviteRepository(InviteUserActivity instance,
      InviteRepository inviteRepository) {
    instance.inviteRepository = inviteRepository;
  }

  public static void injectPref(InviteUserActivity instance, PreferenceStore pref) {
    instance.pref = pref;
  }
}
