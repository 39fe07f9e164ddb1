/*
 * Sets two fields on ASProgramFavoriteSettingActivity, the after-school repository and the user
 * repository. Each has its own provider. injectMembers fetches from both providers and writes the
 * two fields in a fixed order through static helpers. The helpers do only the field write and can
 * be called on their own for a single field.
 */
package com.dradalia.talsaro.presentation.education;

import dagger.MembersInjector;

import repository.AfterSchoolRepository;
import repository.UserRepository;

import javax.inject.Provider;

public final class ASProgramFavoriteSettingActivityMembersInjector implements MembersInjector<ASProgramFavoriteSettingActivity> {
  private final Provider<AfterSchoolRepository> afterSchoolRepositoryProvider;

  /**
   * Kept separate from the after-school provider so each dependency can be scoped and supplied
   * independently.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public ASProgramFavoriteSettingActivityMembersInjector(
      Provider<AfterSchoolRepository> afterSchoolRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.afterSchoolRepositoryProvider = afterSchoolRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ASProgramFavoriteSettingActivity> create(
      Provider<AfterSchoolRepository> afterSchoolRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ASProgramFavoriteSettingActivityMembersInjector(afterSchoolRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ASProgramFavoriteSettingActivity instance) {
    // The after-school repository is fetched and set before the user repository; each provider is
    // asked once per injectMembers call.
    injectAfterSchoolRepository(instance, afterSchoolRepositoryProvider.get());
    // Like the first field, this value is stored without a null check.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectAfterSchoolRepository(ASProgramFavoriteSettingActivity instance,
      AfterSchoolRepository afterSchoolRepository) {
    instance.afterSchoolRepository = afterSchoolRepository;
  }

  public static void injectUserRepository(ASProgramFavoriteSettingActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
