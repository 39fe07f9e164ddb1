/*
 * Declares the single method a component uses to inject a CalendarListActivity.
 */
package com.dradalia.talsaro.calendar;

public interface CalendarListInjector {
  void injectCalendarListActivity(CalendarListActivity calendarListActivity);
}
