/*
 * Sets the four injected fields of CalendarListActivity. injectMembers pulls one value from each
 * provider and hands it to a static setter that assigns the activity field directly. The fields
 * must therefore be reachable from this package, and the static setters can also be called on
 * their own to set a single field. A new value is requested from each provider on every
 * injectMembers call.
 */
package com.dradalia.talsaro.calendar;

import app.network.api.BannerSlotProvider;

import dagger.MembersInjector;

import repository.CalendarApi;
import repository.ClassApi;
import repository.EnrollmentApi;

import javax.inject.Provider;

public final class CalendarListMembersInjector implements MembersInjector<CalendarListActivity> {
  private final Provider<CalendarApi> calendarRepositoryProvider;

  private final Provider<ClassApi> classRepositoryProvider;

  private final Provider<EnrollmentApi> enrollmentRepositoryProvider;

  private final Provider<BannerSlotProvider> adBannerUseCaseProvider;

  public CalendarListMembersInjector(Provider<CalendarApi> calendarRepositoryProvider,
      Provider<ClassApi> classRepositoryProvider,
      Provider<EnrollmentApi> enrollmentRepositoryProvider,
      Provider<BannerSlotProvider> adBannerUseCaseProvider) {
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.adBannerUseCaseProvider = adBannerUseCaseProvider;
  }

  /**
   * Returns a new injector wrapping the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<CalendarListActivity> create(
      Provider<CalendarApi> calendarRepositoryProvider, Provider<ClassApi> classRepositoryProvider,
      Provider<EnrollmentApi> enrollmentRepositoryProvider,
      Provider<BannerSlotProvider> adBannerUseCaseProvider) {
    return new CalendarListMembersInjector(calendarRepositoryProvider, classRepositoryProvider, enrollmentRepositoryProvider, adBannerUseCaseProvider);
  }

  @Override
  public void injectMembers(CalendarListActivity instance) {
    // Fields are assigned in a fixed order: calendar, class, enrollment, then banner. A provider
    // that throws leaves the later fields unset.
    injectCalendarRepository(instance, calendarRepositoryProvider.get());
    injectClassRepository(instance, classRepositoryProvider.get());
    injectEnrollmentRepository(instance, enrollmentRepositoryProvider.get());
    injectAdBannerUseCase(instance, adBannerUseCaseProvider.get());
  }

  public static void injectCalendarRepository(CalendarListActivity instance,
      CalendarApi calendarRepository) {
    instance.calendarRepository = calendarRepository;
  }

  public static void injectClassRepository(CalendarListActivity instance,
      ClassApi classRepository) {
    instance.classRepository = classRepository;
  }

  public static void injectEnrollmentRepository(CalendarListActivity instance,
      EnrollmentApi enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }

  /**
   * Assigns the BannerSlotProvider to the field named adBannerUseCase.
   */
  public static void injectAdBannerUseCase(CalendarListActivity instance,
      BannerSlotProvider adBannerUseCase) {
    instance.adBannerUseCase = adBannerUseCase;
  }
}
