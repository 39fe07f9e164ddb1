/*
 * Sets EducationTopicWriteActivity's userRepository field. injectMembers fetches a repository from
 * the provider on each call and passes it to the static injectUserRepository. That method does the
 * single field write and can also be called directly.
 */
package com.dradalia.talsaro.presentation.education;

import dagger.MembersInjector;

import repository.UserRepository;

import javax.inject.Provider;

public final class EducationTopicWriteActivityMembersInjector implements MembersInjector<EducationTopicWriteActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public EducationTopicWriteActivityMembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<EducationTopicWriteActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new EducationTopicWriteActivityMembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(EducationTopicWriteActivity instance) {
    // The value from get() is written as-is, with no null check.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(EducationTopicWriteActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
