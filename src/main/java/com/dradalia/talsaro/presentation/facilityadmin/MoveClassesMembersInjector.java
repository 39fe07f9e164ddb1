/*
 * Sets the one enrollment repository field of a MoveClassesActivity from a stored provider, as a
 * Dagger MembersInjector.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import dagger.MembersInjector;

import repository.EnrollmentApi;

import javax.inject.Provider;

public final class MoveClassesMembersInjector implements MembersInjector {
  private final Provider enrollmentRepositoryProvider;

  public MoveClassesMembersInjector(Provider enrollmentRepositoryProvider) {
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
  }

  public static MembersInjector create(
      Provider enrollmentRepositoryProvider) {
    return new MoveClassesMembersInjector(enrollmentRepositoryProvider);
  }

  /**
   * Assigns the field directly, with no null check.
   */
  public static void injectEnrollmentRepository(MoveClassesActivity instance,
      EnrollmentApi enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }

  @Override
  public void injectMembers(Object instance) {
    // Objects that are not a MoveClassesActivity fail this cast.
    injectMembers((MoveClassesActivity) instance);
  }

  /**
   * Reads the provider once per call. A value that is not an EnrollmentApi fails the cast.
   */
  public void injectMembers(MoveClassesActivity instance) {
    injectEnrollmentRepository(instance, (EnrollmentApi) enrollmentRepositoryProvider.get());
  }
}
