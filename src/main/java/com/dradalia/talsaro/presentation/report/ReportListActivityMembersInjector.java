/*
 * Fills five fields of a ReportListActivity from providers: the report, child, class and
 * enrollment repositories and a banner slot provider. The constructor and create store the
 * providers in one fixed order. injectMembers pulls one value from each provider and assigns it
 * through the public static setters, which write the fields directly and can also be called one at
 * a time.
 */
package com.dradalia.talsaro.presentation.report;

import dagger.MembersInjector;

import repository.ChildApi;
import repository.ClassApi;
import repository.EnrollmentApi;
import repository.ReportApi;

import app.network.api.BannerSlotProvider;

import javax.inject.Provider;

public final class ReportListActivityMembersInjector implements MembersInjector {
  private final Provider reportRepositoryProvider;

  private final Provider childRepositoryProvider;

  private final Provider classRepositoryProvider;

  private final Provider enrollmentRepositoryProvider;

  private final Provider adBannerUseCaseProvider;

  /**
   * Every parameter is a raw Provider, so swapping two still compiles. It then fails at the casts
   * in injectMembers unless both values happen to share a type.
   */
  public ReportListActivityMembersInjector(Provider reportRepositoryProvider,
      Provider childRepositoryProvider, Provider classRepositoryProvider,
      Provider enrollmentRepositoryProvider, Provider adBannerUseCaseProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.childRepositoryProvider = childRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.adBannerUseCaseProvider = adBannerUseCaseProvider;
  }

  public static MembersInjector create(Provider reportRepositoryProvider,
      Provider childRepositoryProvider, Provider classRepositoryProvider,
      Provider enrollmentRepositoryProvider, Provider adBannerUseCaseProvider) {
    return new ReportListActivityMembersInjector(reportRepositoryProvider, childRepositoryProvider, classRepositoryProvider, enrollmentRepositoryProvider, adBannerUseCaseProvider);
  }

  public static void injectAdBannerUseCase(ReportListActivity instance,
      BannerSlotProvider adBannerUseCase) {
    // The field is assigned directly, so it must be visible from this package.
    instance.adBannerUseCase = adBannerUseCase;
  }

  public static void injectChildRepository(ReportListActivity instance,
      ChildApi childRepository) {
    instance.childRepository = childRepository;
  }

  public static void injectClassRepository(ReportListActivity instance,
      ClassApi classRepository) {
    instance.classRepository = classRepository;
  }

  public static void injectEnrollmentRepository(ReportListActivity instance,
      EnrollmentApi enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }

  public static void injectReportRepository(ReportListActivity instance,
      ReportApi reportRepository) {
    instance.reportRepository = reportRepository;
  }

  @Override
  public void injectMembers(Object instance) {
    // This is the raw MembersInjector entry, so any other object type throws ClassCastException.
    injectMembers((ReportListActivity) instance);
  }

  public void injectMembers(ReportListActivity instance) {
    // Fields are set in this order, each from one get call. A provider that throws leaves the
    // later fields unset.
    injectReportRepository(instance, (ReportApi) reportRepositoryProvider.get());
    injectChildRepository(instance, (ChildApi) childRepositoryProvider.get());
    injectClassRepository(instance, (ClassApi) classRepositoryProvider.get());
    injectEnrollmentRepository(instance, (EnrollmentApi) enrollmentRepositoryProvider.get());
    injectAdBannerUseCase(instance, (BannerSlotProvider) adBannerUseCaseProvider.get());
  }
}
