/*
 * Sets a RollbookTimeSettingActivity's PreferenceStore and CenterApi fields from two Providers.
 * injectMembers fetches each value once, in that order, and casts it. It then hands the value to a
 * static setter that writes the activity field directly.
 */
package com.dradalia.talsaro.rollbook.manual;

import dagger.MembersInjector;

import app.preferences.PreferenceStore;

import repository.CenterApi;

import javax.inject.Provider;
public final class RollbookTimeSettingActivityMembersInjector implements MembersInjector {
  private final Provider prefProvider;

  private final Provider centerRepositoryProvider;

  public RollbookTimeSettingActivityMembersInjector(Provider prefProvider,
      Provider centerRepositoryProvider) {
    this.prefProvider = prefProvider;
    this.centerRepositoryProvider = centerRepositoryProvider;
  }

  /**
   * Both parameters are raw Providers, so swapping them compiles but fails at the casts in
   * injectMembers.
   */
  public static MembersInjector create(Provider prefProvider,
      Provider centerRepositoryProvider) {
    return new RollbookTimeSettingActivityMembersInjector(prefProvider, centerRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((RollbookTimeSettingActivity) instance);
  }

  /**
   * A second call fetches fresh values and overwrites both fields; if the first get throws,
   * neither field changes.
   */
  public void injectMembers(RollbookTimeSettingActivity instance) {
    injectPref(instance, (PreferenceStore) prefProvider.get());
    injectCenterRepository(instance, (CenterApi) centerRepositoryProvider.get());
  }

  /**
   * Direct field write; the field must stay visible to this package.
   */
  public static void injectPref(RollbookTimeSettingActivity instance, PreferenceStore pref) {
    instance.pref = pref;
  }

  public static void injectCenterRepository(RollbookTimeSettingActivity instance,
      CenterApi centerRepository) {
    instance.centerRepository = centerRepository;
  }
}
