/*
 * Gives a RollBookRequestActivity its AttendanceApi field from a single Provider: injectMembers
 * calls get once, casts the result and hands it to the static setter, which writes the field.
 */
package com.dradalia.talsaro.rollbook.manual;

import dagger.MembersInjector;

import repository.AttendanceApi;

import javax.inject.Provider;
public final class RollBookRequestActivityMembersInjector implements MembersInjector {
  private final Provider attendanceRepositoryProvider;

  public RollBookRequestActivityMembersInjector(Provider attendanceRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  public static MembersInjector create(Provider attendanceRepositoryProvider) {
    return new RollBookRequestActivityMembersInjector(attendanceRepositoryProvider);
  }

  /**
   * Casting entry point; an argument that is not a RollBookRequestActivity throws
   * ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((RollBookRequestActivity) instance);
  }

  public void injectMembers(RollBookRequestActivity instance) {
    injectAttendanceRepository(instance, (AttendanceApi) attendanceRepositoryProvider.get());
  }

  /**
   * Plain field write with no null check; the field must be visible to this package.
   */
  public static void injectAttendanceRepository(RollBookRequestActivity instance,
      AttendanceApi attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }
}
