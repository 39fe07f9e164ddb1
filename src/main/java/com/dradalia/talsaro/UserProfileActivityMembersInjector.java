/*
 * Assigns three fields of a UserProfileActivity from stored providers: a ChildApi into
 * childRepository, a UserRepository into userRepository and an AdmissionInfoApi into
 * erpRepository. injectMembers asks each provider for a value on every call, in the constructor's
 * order rather than the alphabetical order of the static helpers, and each static inject method
 * sets one field on its own.
 */
package com.dradalia.talsaro;

import dagger.MembersInjector;

import repository.AdmissionInfoApi;

import repository.ChildApi;

import repository.UserRepository;

import javax.inject.Provider;

public final class UserProfileActivityMembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<ChildApi> childRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdmissionInfoApi> erpRepositoryProvider;

  public UserProfileActivityMembersInjector(Provider<ChildApi> childRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdmissionInfoApi> erpRepositoryProvider) {
    this.childRepositoryProvider = childRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.erpRepositoryProvider = erpRepositoryProvider;
  }

  /**
   * Static shortcut for the constructor; a new injector is returned on each call.
   */
  public static MembersInjector<UserProfileActivity> create(
      Provider<ChildApi> childRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AdmissionInfoApi> erpRepositoryProvider) {
    return new UserProfileActivityMembersInjector(childRepositoryProvider, userRepositoryProvider, erpRepositoryProvider);
  }

  public static void injectChildRepository(UserProfileActivity instance,
      ChildApi childRepository) {
    instance.childRepository = childRepository;
  }

  public static void injectErpRepository(UserProfileActivity instance,
      AdmissionInfoApi erpRepository) {
    instance.erpRepository = erpRepository;
  }

  public static void injectUserRepository(UserProfileActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // Fields are set one by one, so if a later provider's get() throws, the earlier fields on the
    // instance are already assigned.
    injectChildRepository(instance, childRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectErpRepository(instance, erpRepositoryProvider.get());
  }
}
