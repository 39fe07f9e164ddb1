/*
 * Sets the AttendanceApi field of RollBookAddMemberActivity. injectMembers reads the provider once
 * per call and passes the value to the static setter. Callers that already hold a value can use
 * that setter directly.
 */
package com.dradalia.talsaro.rollbook.manual;

import dagger.MembersInjector;

import javax.inject.Provider;

import repository.AttendanceApi;

public final class RollBookAddMemberMembersInjector implements MembersInjector<RollBookAddMemberActivity> {
    /**
     * Not cached here: two injectMembers calls ask the provider twice.
     */
    private final Provider<AttendanceApi> attendanceRepositoryProvider;

    public RollBookAddMemberMembersInjector(Provider<AttendanceApi> attendanceRepositoryProvider) {
        this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    }

    public static MembersInjector<RollBookAddMemberActivity> create(Provider<AttendanceApi> attendanceRepositoryProvider) {
        return new RollBookAddMemberMembersInjector(attendanceRepositoryProvider);
    }

    @Override
    public void injectMembers(RollBookAddMemberActivity instance) {
        injectAttendanceRepository(instance, this.attendanceRepositoryProvider.get());
    }

    public static void injectAttendanceRepository(RollBookAddMemberActivity instance,
                                                  AttendanceApi attendanceRepository) {
        // A plain field write with no checks, so the activity's attendanceRepository must be
        // non-private and non-final.
        instance.attendanceRepository = attendanceRepository;
    }
}
