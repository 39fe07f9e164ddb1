/*
 * Fills an InviteNurseryActivity's recommendRepository and pref fields from two providers.
 * injectMembers takes one value from each provider and assigns it through the static setters. The
 * setters write the fields directly, so those fields cannot be private.
 */
package com.dradalia.talsaro.presentation.invite;

import dagger.MembersInjector;

import app.preferences.PreferenceStore;

import repository.RecommendationApi;

import javax.inject.Provider;
public final class InviteNurseryActivity_MembersInjector implements MembersInjector<InviteNurseryActivity> {
  private final Provider<RecommendationApi> recommendRepositoryProvider;

  private final Provider<PreferenceStore> prefProvider;

  public InviteNurseryActivity_MembersInjector(
      Provider<RecommendationApi> recommendRepositoryProvider,
      Provider<PreferenceStore> prefProvider) {
    this.recommendRepositoryProvider = recommendRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<InviteNurseryActivity> create(
      Provider<RecommendationApi> recommendRepositoryProvider,
      Provider<PreferenceStore> prefProvider) {
    return new InviteNurseryActivity_MembersInjector(recommendRepositoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(InviteNurseryActivity instance) {
    // The repository is set before the preference store, and each call asks each provider for a
    // value again.
    injectRecommendRepository(instance, recommendRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectRecommendRepository(InviteNurseryActivity instance,
      RecommendationApi recommendRepository) {
    // Plain field write with no null check on the value.
    instance.recommendRepository = recommendRepository;
  }

  public static void injectPref(InviteNurseryActivity instance, PreferenceStore pref) {
    instance.pref = pref;
  }
}
