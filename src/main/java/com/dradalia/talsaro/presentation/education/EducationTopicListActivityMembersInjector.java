/*
 * Sets EducationTopicListActivity's afterSchoolRepository field. injectMembers asks the provider
 * for a repository each time it runs and hands it to the static injectAfterSchoolRepository. That
 * method does only the field write and can be called on its own when an instance and a repository
 * are already at hand.
 */
package com.dradalia.talsaro.presentation.education;

import dagger.MembersInjector;

import repository.AfterSchoolRepository;

import javax.inject.Provider;

public final class EducationTopicListActivityMembersInjector implements MembersInjector<EducationTopicListActivity> {
  private final Provider<AfterSchoolRepository> afterSchoolRepositoryProvider;

  public EducationTopicListActivityMembersInjector(
      Provider<AfterSchoolRepository> afterSchoolRepositoryProvider) {
    this.afterSchoolRepositoryProvider = afterSchoolRepositoryProvider;
  }

  public static MembersInjector<EducationTopicListActivity> create(
      Provider<AfterSchoolRepository> afterSchoolRepositoryProvider) {
    return new EducationTopicListActivityMembersInjector(afterSchoolRepositoryProvider);
  }

  @Override
  public void injectMembers(EducationTopicListActivity instance) {
    // The result of get() is stored without a null check.
    injectAfterSchoolRepository(instance, afterSchoolRepositoryProvider.get());
  }

  public static void injectAfterSchoolRepository(EducationTopicListActivity instance,
      AfterSchoolRepository afterSchoolRepository) {
    instance.afterSchoolRepository = afterSchoolRepository;
  }
}
