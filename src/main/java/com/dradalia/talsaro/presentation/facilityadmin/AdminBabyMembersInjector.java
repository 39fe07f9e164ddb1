/*
 * Fills the five repository fields of an AdminBabyActivity from javax.inject providers, as a
 * Dagger MembersInjector. The constructor or create stores one provider per field. injectMembers
 * then pulls one value from each provider and hands it to a static setter that writes straight
 * into the activity's field. The static setters can also be called on their own to set one field
 * without touching the providers.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import dagger.MembersInjector;

import repository.CenterApi;
import repository.ChildApi;
import repository.ClassApi;
import repository.EnrollmentApi;
import repository.InviteRepository;

import javax.inject.Provider;

/**
 * The providers are raw types, so every value they return is cast in injectMembers. A provider
 * that yields some other type fails there with a ClassCastException.
 */
public final class AdminBabyMembersInjector implements MembersInjector {
  private final Provider classRepositoryProvider;

  private final Provider childRepositoryProvider;

  private final Provider centerRepositoryProvider;

  private final Provider inviteRepositoryProvider;

  private final Provider enrollmentRepositoryProvider;

  public AdminBabyMembersInjector(Provider classRepositoryProvider,
      Provider childRepositoryProvider, Provider centerRepositoryProvider,
      Provider inviteRepositoryProvider,
      Provider enrollmentRepositoryProvider) {
    this.classRepositoryProvider = classRepositoryProvider;
    this.childRepositoryProvider = childRepositoryProvider;
    this.centerRepositoryProvider = centerRepositoryProvider;
    this.inviteRepositoryProvider = inviteRepositoryProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector typed only as MembersInjector.
   */
  public static MembersInjector create(Provider classRepositoryProvider,
      Provider childRepositoryProvider, Provider centerRepositoryProvider,
      Provider inviteRepositoryProvider,
      Provider enrollmentRepositoryProvider) {
    return new AdminBabyMembersInjector(classRepositoryProvider, childRepositoryProvider, centerRepositoryProvider, inviteRepositoryProvider, enrollmentRepositoryProvider);
  }

  /**
   * Writes the field directly, so the activity field must be visible inside this package. No null
   * check is made.
   */
  public static void injectCenterRepository(AdminBabyActivity instance, CenterApi centerRepository) {
    instance.centerRepository = centerRepository;
  }

  public static void injectChildRepository(AdminBabyActivity instance, ChildApi childRepository) {
    instance.childRepository = childRepository;
  }

  public static void injectClassRepository(AdminBabyActivity instance, ClassApi classRepository) {
    instance.classRepository = classRepository;
  }

  public static void injectEnrollmentRepository(AdminBabyActivity instance,
      EnrollmentApi enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }

  public static void injectInviteRepository(AdminBabyActivity instance,
      InviteRepository inviteRepository) {
    instance.inviteRepository = inviteRepository;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything that is not an AdminBabyActivity.
    injectMembers((AdminBabyActivity) instance);
  }

  /**
   * Calls get on each provider once per call, in the order class, child, center, invite,
   * enrollment. If a get throws, the fields after it keep their earlier values.
   */
  public void injectMembers(AdminBabyActivity instance) {
    injectClassRepository(instance, (ClassApi) classRepositoryProvider.get());
    injectChildRepository(instance, (ChildApi) childRepositoryProvider.get());
    injectCenterRepository(instance, (CenterApi) centerRepositoryProvider.get());
    injectInviteRepository(instance, (InviteRepository) inviteRepositoryProvider.get());
    injectEnrollmentRepository(instance, (EnrollmentApi) enrollmentRepositoryProvider.get());
  }
}
