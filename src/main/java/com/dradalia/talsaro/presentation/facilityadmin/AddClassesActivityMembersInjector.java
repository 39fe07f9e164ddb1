/*
 * Fills the childRepository and enrollmentRepository fields of an AddClassesActivity from two
 * Dagger providers. injectMembers takes one value from each provider per call, in that order, and
 * passes it to a static setter that assigns the field directly. Those fields must stay reachable
 * from this package.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import dagger.MembersInjector;

import repository.ChildApi;
import repository.EnrollmentApi;

import javax.inject.Provider;

public final class AddClassesActivityMembersInjector implements MembersInjector {
  private final Provider childRepositoryProvider;

  private final Provider enrollmentRepositoryProvider;

  public AddClassesActivityMembersInjector(Provider childRepositoryProvider,
      Provider enrollmentRepositoryProvider) {
    this.childRepositoryProvider = childRepositoryProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
  }

  public static MembersInjector create(Provider childRepositoryProvider,
      Provider enrollmentRepositoryProvider) {
    return new AddClassesActivityMembersInjector(childRepositoryProvider, enrollmentRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // This is the untyped entry point. Any instance that is not an AddClassesActivity throws
    // ClassCastException.
    injectMembers((AddClassesActivity) instance);
  }

  public void injectMembers(AddClassesActivity instance) {
    // Providers are asked on every call, so reuse of instances is decided by them, not here.
    injectChildRepository(instance, (ChildApi) childRepositoryProvider.get());
    injectEnrollmentRepository(instance, (EnrollmentApi) enrollmentRepositoryProvider.get());
  }

  /**
   * The static setters can each be called alone to set one field.
   */
  public static void injectChildRepository(AddClassesActivity instance, ChildApi childRepository) {
    instance.childRepository = childRepository;
  }

  public static void injectEnrollmentRepository(AddClassesActivity instance,
      EnrollmentApi enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }
}
