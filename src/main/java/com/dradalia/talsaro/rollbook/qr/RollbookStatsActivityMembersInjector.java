/*
 * Dagger members injector that assigns an AttendanceApi to the attendanceRepository field of
 * RollbookStatsActivity. injectMembers takes one value from the provider per call and passes it to
 * the static injectAttendanceRepository. That static method can also be called directly with an
 * existing instance.
 */
package com.dradalia.talsaro.rollbook.qr;

import dagger.MembersInjector;

import repository.AttendanceApi;

import javax.inject.Provider;

public final class RollbookStatsActivityMembersInjector implements MembersInjector<RollbookStatsActivity> {
  private final Provider<AttendanceApi> attendanceRepositoryProvider;

  public RollbookStatsActivityMembersInjector(
      Provider<AttendanceApi> attendanceRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  public static MembersInjector<RollbookStatsActivity> create(
      Provider<AttendanceApi> attendanceRepositoryProvider) {
    return new RollbookStatsActivityMembersInjector(attendanceRepositoryProvider);
  }

  /**
   * The provider is queried on every call, so repeated injection may assign a different instance
   * if the provider is unscoped.
   */
  @Override
  public void injectMembers(RollbookStatsActivity instance) {
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
  }

  /**
   * Direct field assignment, so attendanceRepository must be visible to this package.
   */
  public static void injectAttendanceRepository(RollbookStatsActivity instance,
      AttendanceApi attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }
}
