/*
 * Injects RollbookFragment in three steps. First comes the KApiErrorHandler declared on
 * BaseFragment, set through BaseFragment_MembersInjector, then CenterApi, then AttendanceApi. Each
 * value is pulled from its provider when injectMembers runs. The static setters write the fields
 * directly, so the fragment's fields must be accessible from this package.
 */
package com.dradalia.talsaro.rollbook.manual;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import repository.AttendanceApi;
import repository.CenterApi;

public final class RollbookFragmentMembersInjector implements MembersInjector<RollbookFragment> {
    private final Provider<KApiErrorHandler> errorHandlerProvider;

    private final Provider<CenterApi> centerRepositoryProvider;

    private final Provider<AttendanceApi> attendanceRepositoryProvider;

    public RollbookFragmentMembersInjector(Provider<KApiErrorHandler> errorHandlerProvider, Provider<CenterApi> centerRepositoryProvider, Provider<AttendanceApi> attendanceRepositoryProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.centerRepositoryProvider = centerRepositoryProvider;
        this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    }

    public static MembersInjector<RollbookFragment> create(Provider<KApiErrorHandler> errorHandlerProvider, Provider<CenterApi> centerRepositoryProvider, Provider<AttendanceApi> attendanceRepositoryProvider) {
        return new RollbookFragmentMembersInjector(errorHandlerProvider, centerRepositoryProvider, attendanceRepositoryProvider);
    }

    @Override
    public void injectMembers(RollbookFragment instance) {
        // The superclass field is set through the setter in BaseFragment_MembersInjector, since
        // that field belongs to BaseFragment.
        BaseFragment_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectCenterRepository(instance, this.centerRepositoryProvider.get());
        injectAttendanceRepository(instance, this.attendanceRepositoryProvider.get());
    }

    public static void injectCenterRepository(RollbookFragment instance, CenterApi centerRepository) {
        // Assigns whatever the provider returned, null included.
        instance.centerRepository = centerRepository;
    }

    public static void injectAttendanceRepository(RollbookFragment instance,
                                                  AttendanceApi attendanceRepository) {
        instance.attendanceRepository = attendanceRepository;
    }
}
