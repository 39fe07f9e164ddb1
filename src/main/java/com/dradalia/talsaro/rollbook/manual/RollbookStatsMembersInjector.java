/*
 * Sets the single AttendanceApi field of RollbookStatsActivity. injectMembers gets a value from
 * the provider each time and passes it to the static setter, which writes the field directly.
 */
package com.dradalia.talsaro.rollbook.manual;

import dagger.MembersInjector;

import javax.inject.Provider;

import repository.AttendanceApi;

public final class RollbookStatsMembersInjector implements MembersInjector<RollbookStatsActivity> {
    private final Provider<AttendanceApi> attendanceRepositoryProvider;

    public RollbookStatsMembersInjector(Provider<AttendanceApi> attendanceRepositoryProvider) {
        this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    }

    public static MembersInjector<RollbookStatsActivity> create(Provider<AttendanceApi> attendanceRepositoryProvider) {
        return new RollbookStatsMembersInjector(attendanceRepositoryProvider);
    }

    @Override
    public void injectMembers(RollbookStatsActivity instance) {
        injectAttendanceRepository(instance, this.attendanceRepositoryProvider.get());
    }

    public static void injectAttendanceRepository(RollbookStatsActivity instance,
                                                  AttendanceApi attendanceRepository) {
        // Needs attendanceRepository to be a non-private, non-final field visible from this
        // package.
        instance.attendanceRepository = attendanceRepository;
    }
}
