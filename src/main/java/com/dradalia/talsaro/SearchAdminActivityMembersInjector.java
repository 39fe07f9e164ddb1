/*
 * Sets the joinRepository and centerRepository fields of a SearchAdminActivity from two stored
 * providers. injectMembers fetches a value from each provider on every call, joinRepository first,
 * and routes it through the static inject methods, which can also be called alone to set one
 * field.
 */
package com.dradalia.talsaro;

import dagger.MembersInjector;

import repository.CenterApi;

import repository.JoinRepository;

import javax.inject.Provider;

public final class SearchAdminActivityMembersInjector implements MembersInjector<SearchAdminActivity> {
  private final Provider<JoinRepository> joinRepositoryProvider;

  private final Provider<CenterApi> centerRepositoryProvider;

  public SearchAdminActivityMembersInjector(Provider<JoinRepository> joinRepositoryProvider,
      Provider<CenterApi> centerRepositoryProvider) {
    this.joinRepositoryProvider = joinRepositoryProvider;
    this.centerRepositoryProvider = centerRepositoryProvider;
  }

  public static MembersInjector<SearchAdminActivity> create(
      Provider<JoinRepository> joinRepositoryProvider,
      Provider<CenterApi> centerRepositoryProvider) {
    // Each create call builds a new injector around the same two providers.
    return new SearchAdminActivityMembersInjector(joinRepositoryProvider, centerRepositoryProvider);
  }

  public static void injectCenterRepository(SearchAdminActivity instance,
      CenterApi centerRepository) {
    // The CenterApi value goes into the field named centerRepository, which must not be private
    // for this assignment to compile.
    instance.centerRepository = centerRepository;
  }

  public static void injectJoinRepository(SearchAdminActivity instance,
      JoinRepository joinRepository) {
    instance.joinRepository = joinRepository;
  }

  @Override
  public void injectMembers(SearchAdminActivity instance) {
    injectJoinRepository(instance, joinRepositoryProvider.get());
    injectCenterRepository(instance, centerRepositoryProvider.get());
  }
}
