/*
 * Fills a ReportWriteActivity's report, center, weather and class repository fields. The
 * constructor keeps one provider per field. injectMembers takes one value from each provider in
 * turn and passes it to the matching static setter, which assigns the field directly and can also
 * be used alone.
 */
package com.dradalia.talsaro.presentation.report;

import dagger.MembersInjector;

import repository.CenterApi;
import repository.ClassApi;
import repository.ReportApi;
import repository.WeatherRepository;

import javax.inject.Provider;

public final class ReportWriteActivityMembersInjector implements MembersInjector {
  private final Provider reportRepositoryProvider;

  private final Provider centerRepositoryProvider;

  private final Provider weatherRepositoryProvider;

  private final Provider classRepositoryProvider;

  /**
   * All four parameters are raw Providers, so an argument order that differs from what
   * injectMembers expects still compiles but fails at its casts.
   */
  public ReportWriteActivityMembersInjector(Provider reportRepositoryProvider,
      Provider centerRepositoryProvider, Provider weatherRepositoryProvider,
      Provider classRepositoryProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.centerRepositoryProvider = centerRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
  }

  public static MembersInjector create(Provider reportRepositoryProvider,
      Provider centerRepositoryProvider, Provider weatherRepositoryProvider,
      Provider classRepositoryProvider) {
    return new ReportWriteActivityMembersInjector(reportRepositoryProvider, centerRepositoryProvider, weatherRepositoryProvider, classRepositoryProvider);
  }

  public static void injectCenterRepository(ReportWriteActivity instance,
      CenterApi centerRepository) {
    instance.centerRepository = centerRepository;
  }

  public static void injectClassRepository(ReportWriteActivity instance, ClassApi classRepository) {
    instance.classRepository = classRepository;
  }

  public static void injectReportRepository(ReportWriteActivity instance,
      ReportApi reportRepository) {
    instance.reportRepository = reportRepository;
  }

  public static void injectWeatherRepository(ReportWriteActivity instance,
      WeatherRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than a ReportWriteActivity throws ClassCastException here.
    injectMembers((ReportWriteActivity) instance);
  }

  public void injectMembers(ReportWriteActivity instance) {
    // The order is report, center, weather, class. A get that throws leaves the later fields
    // unset.
    injectReportRepository(instance, (ReportApi) reportRepositoryProvider.get());
    injectCenterRepository(instance, (CenterApi) centerRepositoryProvider.get());
    injectWeatherRepository(instance, (WeatherRepository) weatherRepositoryProvider.get());
    injectClassRepository(instance, (ClassApi) classRepositoryProvider.get());
  }
}
