/*
 * Fills the two injected fields of RollBookDetailActivity, first the PreferenceStore and then the
 * AttendanceApi. Each value is taken from its provider on every injectMembers call. The static
 * setters write the fields directly and can be used without an injector instance.
 */
package com.dradalia.talsaro.rollbook.manual;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.preferences.PreferenceStore;
import repository.AttendanceApi;

public final class RollBookDetailMembersInjector implements MembersInjector<RollBookDetailActivity> {
    /**
     * Read on each injectMembers call; whether the same store comes back each time is up to
     * whoever supplies this provider.
     */
    private final Provider<PreferenceStore> prefProvider;

    private final Provider<AttendanceApi> attendanceRepositoryProvider;

    public RollBookDetailMembersInjector(Provider<PreferenceStore> prefProvider, Provider<AttendanceApi> attendanceRepositoryProvider) {
        this.prefProvider = prefProvider;
        this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    }

    public static MembersInjector<RollBookDetailActivity> create(Provider<PreferenceStore> prefProvider, Provider<AttendanceApi> attendanceRepositoryProvider) {
        return new RollBookDetailMembersInjector(prefProvider, attendanceRepositoryProvider);
    }

    @Override
    public void injectMembers(RollBookDetailActivity instance) {
        injectPref(instance, this.prefProvider.get());
        injectAttendanceRepository(instance, this.attendanceRepositoryProvider.get());
    }

    public static void injectPref(RollBookDetailActivity instance, PreferenceStore pref) {
        // Direct field write, so pref cannot be private or final in the activity.
        instance.pref = pref;
    }

    public static void injectAttendanceRepository(RollBookDetailActivity instance,
                                                  AttendanceApi attendanceRepository) {
        instance.attendanceRepository = attendanceRepository;
    }
}
