/*
 * Assigns an AttendanceApi to the attendanceRepository field of a RollBookRequestActivity.
 * injectMembers asks the provider for a value on every call and passes it to the static
 * injectAttendanceRepository, which callers that already hold an instance can also use directly.
 */
package com.dradalia.talsaro.rollbook.qr;

import dagger.MembersInjector;

import repository.AttendanceApi;

import javax.inject.Provider;

public final class RollBookRequestActivityMembersInjector implements MembersInjector<RollBookRequestActivity> {
  private final Provider<AttendanceApi> attendanceRepositoryProvider;

  public RollBookRequestActivityMembersInjector(
      Provider<AttendanceApi> attendanceRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  public static MembersInjector<RollBookRequestActivity> create(
      Provider<AttendanceApi> attendanceRepositoryProvider) {
    return new RollBookRequestActivityMembersInjector(attendanceRepositoryProvider);
  }

  @Override
  public void injectMembers(RollBookRequestActivity instance) {
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
  }

  public static void injectAttendanceRepository(RollBookRequestActivity instance,
      AttendanceApi attendanceRepository) {
    // This is a direct field write, so the field cannot be private.
    instance.attendanceRepository = attendanceRepository;
  }
}
