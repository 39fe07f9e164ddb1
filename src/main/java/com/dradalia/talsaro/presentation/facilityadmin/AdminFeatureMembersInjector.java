/*
 * Sets the notice-talk and center repository fields of an AdminFeatureActivity from two stored
 * providers, as a Dagger MembersInjector. injectMembers takes one value from each provider and
 * passes it to the matching static setter, which assigns the field directly.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import dagger.MembersInjector;

import repository.CenterApi;
import repository.NoticeTalkApi;

import javax.inject.Provider;

public final class AdminFeatureMembersInjector implements MembersInjector {
  /**
   * Raw provider types mean each result is cast in injectMembers, which throws ClassCastException
   * if the type differs.
   */
  private final Provider noticeTalkRepositoryProvider;

  private final Provider centerRepositoryProvider;

  public AdminFeatureMembersInjector(Provider noticeTalkRepositoryProvider,
      Provider centerRepositoryProvider) {
    this.noticeTalkRepositoryProvider = noticeTalkRepositoryProvider;
    this.centerRepositoryProvider = centerRepositoryProvider;
  }

  public static MembersInjector create(
      Provider noticeTalkRepositoryProvider,
      Provider centerRepositoryProvider) {
    return new AdminFeatureMembersInjector(noticeTalkRepositoryProvider, centerRepositoryProvider);
  }

  public static void injectCenterRepository(AdminFeatureActivity instance,
      CenterApi centerRepository) {
    instance.centerRepository = centerRepository;
  }

  public static void injectNoticeTalkRepository(AdminFeatureActivity instance,
      NoticeTalkApi noticeTalkRepository) {
    instance.noticeTalkRepository = noticeTalkRepository;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((AdminFeatureActivity) instance);
  }

  /**
   * Notice-talk is fetched and set before center. An exception from the first get leaves both
   * fields unchanged.
   */
  public void injectMembers(AdminFeatureActivity instance) {
    injectNoticeTalkRepository(instance, (NoticeTalkApi) noticeTalkRepositoryProvider.get());
    injectCenterRepository(instance, (CenterApi) centerRepositoryProvider.get());
  }
}
