/*
 * Sets CalendarWriteActivity's calendarRepository field. injectMembers takes a CalendarApi from
 * the provider on each call and assigns it through the static setter, which writes the field
 * directly and can also be used alone.
 */
package com.dradalia.talsaro.calendar;

import dagger.MembersInjector;

import repository.CalendarApi;

import javax.inject.Provider;

public final class CalendarWriteMembersInjector implements MembersInjector<CalendarWriteActivity> {
  private final Provider<CalendarApi> calendarRepositoryProvider;

  public CalendarWriteMembersInjector(Provider<CalendarApi> calendarRepositoryProvider) {
    this.calendarRepositoryProvider = calendarRepositoryProvider;
  }

  /**
   * Wraps the provider without fetching from it.
   */
  public static MembersInjector<CalendarWriteActivity> create(
      Provider<CalendarApi> calendarRepositoryProvider) {
    return new CalendarWriteMembersInjector(calendarRepositoryProvider);
  }

  @Override
  public void injectMembers(CalendarWriteActivity instance) {
    injectCalendarRepository(instance, calendarRepositoryProvider.get());
  }

  public static void injectCalendarRepository(CalendarWriteActivity instance,
      CalendarApi calendarRepository) {
    instance.calendarRepository = calendarRepository;
  }
}
