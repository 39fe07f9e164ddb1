/*
 * Dagger factory for AbsenceNotificationSettingViewModel. get builds the ViewModel through its
 * constructor with a use case from useCaseProvider, then sets the KApiErrorHandler as a member
 * through BaseViewModelMembersInjector. Because the providers are read inside get, each call
 * returns a new ViewModel.
 */
package com.dradalia.talsaro.rollbook.absence;

import com.dradalia.talsaro.autoattd.AttendanceNotificationSettingUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbsenceNotificationSettingViewModelFactory implements Factory<AbsenceNotificationSettingViewModel> {
    private final Provider<AttendanceNotificationSettingUseCase> useCaseProvider;
    private final Provider<KApiErrorHandler> errorHandlerProvider;

    public AbsenceNotificationSettingViewModelFactory(Provider<AttendanceNotificationSettingUseCase> useCaseProvider,
                                                      Provider<KApiErrorHandler> errorHandlerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static AbsenceNotificationSettingViewModelFactory create(Provider<AttendanceNotificationSettingUseCase> useCaseProvider,
                                                                    Provider<KApiErrorHandler> errorHandlerProvider) {
        return new AbsenceNotificationSettingViewModelFactory(useCaseProvider, errorHandlerProvider);
    }

    /**
     * Constructor injection only; a ViewModel made here has no error handler until something
     * injects it, as get does.
     */
    public static AbsenceNotificationSettingViewModel newInstance(AttendanceNotificationSettingUseCase useCase) {
        return new AbsenceNotificationSettingViewModel(useCase);
    }

    @Override
    public AbsenceNotificationSettingViewModel get() {
        // The use case is fetched before the error handler, and the ViewModel exists before its
        // member is set.
        AbsenceNotificationSettingViewModel viewModel = newInstance(useCaseProvider.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, errorHandlerProvider.get());
        return viewModel;
    }
}
