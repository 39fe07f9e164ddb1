/*
 * Sets EducationManageActivity's afterSchoolRepository field. injectMembers requests a repository
 * from the provider on each call and passes it to the static injectAfterSchoolRepository. That
 * method does only the field write, so callers that already have a repository can use it directly.
 */
package com.dradalia.talsaro.presentation.education;

import dagger.MembersInjector;

import repository.AfterSchoolRepository;

import javax.inject.Provider;

public final class EducationManageActivityMembersInjector implements MembersInjector<EducationManageActivity> {
  private final Provider<AfterSchoolRepository> afterSchoolRepositoryProvider;

  public EducationManageActivityMembersInjector(
      Provider<AfterSchoolRepository> afterSchoolRepositoryProvider) {
    this.afterSchoolRepositoryProvider = afterSchoolRepositoryProvider;
  }

  public static MembersInjector<EducationManageActivity> create(
      Provider<AfterSchoolRepository> afterSchoolRepositoryProvider) {
    return new EducationManageActivityMembersInjector(afterSchoolRepositoryProvider);
  }

  @Override
  public void injectMembers(EducationManageActivity instance) {
    // Whatever the provider returns, including null, is written to the field unchanged.
    injectAfterSchoolRepository(instance, afterSchoolRepositoryProvider.get());
  }

  public static void injectAfterSchoolRepository(EducationManageActivity instance,
      AfterSchoolRepository afterSchoolRepository) {
    instance.afterSchoolRepository = afterSchoolRepository;
  }
}
