/*
 * Fills the enrollmentRepository and getEnrollmentsGroupByUseCase fields of an
 * AdminBabyDetailActivity from two Dagger providers. The second field is typed EnrollmentsService.
 * injectMembers takes one value from each provider per call, in that order, and hands it to a
 * static setter that assigns the field directly. Those fields must stay visible to this package.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import dagger.MembersInjector;

import repository.EnrollmentApi;

import javax.inject.Provider;

import app.network.api.EnrollmentsService;

public final class AdminBabyDetailActivityMembersInjector implements MembersInjector {
  private final Provider enrollmentRepositoryProvider;

  private final Provider getEnrollmentsGroupByUseCaseProvider;

  public AdminBabyDetailActivityMembersInjector(Provider enrollmentRepositoryProvider,
      Provider getEnrollmentsGroupByUseCaseProvider) {
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.getEnrollmentsGroupByUseCaseProvider = getEnrollmentsGroupByUseCaseProvider;
  }

  public static MembersInjector create(Provider enrollmentRepositoryProvider,
      Provider getEnrollmentsGroupByUseCaseProvider) {
    return new AdminBabyDetailActivityMembersInjector(enrollmentRepositoryProvider, getEnrollmentsGroupByUseCaseProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // This is the untyped entry point. Any instance that is not an AdminBabyDetailActivity throws
    // ClassCastException.
    injectMembers((AdminBabyDetailActivity) instance);
  }

  public void injectMembers(AdminBabyDetailActivity instance) {
    // Providers are asked on every call, so whether instances are shared depends on their scoping.
    // If the second provider throws, the first field stays set.
    injectEnrollmentRepository(instance, (EnrollmentApi) enrollmentRepositoryProvider.get());
    injectGetEnrollmentsGroupByUseCase(instance, (EnrollmentsService) getEnrollmentsGroupByUseCaseProvider.get());
  }

  /**
   * Each static setter can set its single field without the other.
   */
  public static void injectEnrollmentRepository(AdminBabyDetailActivity instance, EnrollmentApi enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }

  public static void injectGetEnrollmentsGroupByUseCase(AdminBabyDetailActivity instance,
      EnrollmentsService getEnrollmentsGroupByUseCase) {
    instance.getEnrollmentsGroupByUseCase = getEnrollmentsGroupByUseCase;
  }
}
