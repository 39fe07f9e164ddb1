/*
 * Fills the enrollmentRepository and childRepository fields of a ChildGraduationActivity from two
 * Dagger providers. injectMembers takes one value from each provider per call, in that order, and
 * passes it to a static setter that assigns the field directly. Those fields must remain reachable
 * from this package.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import dagger.MembersInjector;

import repository.ChildApi;
import repository.EnrollmentApi;

import javax.inject.Provider;

public final class ChildGraduationActivityMembersInjector implements MembersInjector {
  private final Provider enrollmentRepositoryProvider;

  private final Provider childRepositoryProvider;

  public ChildGraduationActivityMembersInjector(Provider enrollmentRepositoryProvider,
      Provider childRepositoryProvider) {
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.childRepositoryProvider = childRepositoryProvider;
  }

  public static MembersInjector create(Provider enrollmentRepositoryProvider,
      Provider childRepositoryProvider) {
    return new ChildGraduationActivityMembersInjector(enrollmentRepositoryProvider, childRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // This is the untyped entry point. Passing anything other than a ChildGraduationActivity
    // throws ClassCastException.
    injectMembers((ChildGraduationActivity) instance);
  }

  public void injectMembers(ChildGraduationActivity instance) {
    // Providers are asked on every call. If childRepositoryProvider throws, enrollmentRepository
    // has already been set.
    injectEnrollmentRepository(instance, (EnrollmentApi) enrollmentRepositoryProvider.get());
    injectChildRepository(instance, (ChildApi) childRepositoryProvider.get());
  }

  /**
   * Each static setter can be used alone to set one field.
   */
  public static void injectEnrollmentRepository(ChildGraduationActivity instance, EnrollmentApi enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }

  public static void injectChildRepository(ChildGraduationActivity instance, ChildApi childRepository) {
    instance.childRepository = childRepository;
  }
}
