/*
 * Assigns the join and center repositories of a JoinAbroadAdminActivity from two Providers.
 * injectMembers(Object) casts its argument and delegates to the typed overload. That overload
 * fetches from each provider on every call and passes the results to static setters, which write
 * the fields directly.
 */
package com.dradalia.talsaro;

import dagger.MembersInjector;

import repository.CenterApi;

import repository.JoinRepository;

import javax.inject.Provider;
public final class JoinAbroadAdminActivityMembersInjector implements MembersInjector {
  private final Provider joinRepositoryProvider;

  private final Provider centerRepositoryProvider;

  public JoinAbroadAdminActivityMembersInjector(Provider joinRepositoryProvider,
      Provider centerRepositoryProvider) {
    this.joinRepositoryProvider = joinRepositoryProvider;
    this.centerRepositoryProvider = centerRepositoryProvider;
  }

  public static MembersInjector create(
      Provider joinRepositoryProvider,
      Provider centerRepositoryProvider) {
    return new JoinAbroadAdminActivityMembersInjector(joinRepositoryProvider, centerRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((JoinAbroadAdminActivity) instance);
  }

  public void injectMembers(JoinAbroadAdminActivity instance) {
    // The join repository is set before the center repository, whatever order the setters are
    // declared in below.
    injectJoinRepository(instance, (JoinRepository) joinRepositoryProvider.get());
    injectCenterRepository(instance, (CenterApi) centerRepositoryProvider.get());
  }

  public static void injectCenterRepository(JoinAbroadAdminActivity instance,
      CenterApi centerRepository) {
    instance.centerRepository = centerRepository;
  }

  public static void injectJoinRepository(JoinAbroadAdminActivity instance,
      JoinRepository joinRepository) {
    instance.joinRepository = joinRepository;
  }
}
