/*
 * Dagger factory that builds the attendance setting view model. Unlike the absence factories, it
 * takes an attendance notification setting use case from the first provider to construct the
 * instance, then sets the error handler from the second provider on it before returning.
 */
package com.dradalia.talsaro.autoattd.attendance;

import com.dradalia.talsaro.autoattd.AttendanceNotificationSettingUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

public final class AttendanceNotificationSettingViewModel_Factory implements dagger.internal.Factory {
    /**
     * Raw providers, so get() casts each result; a provider of the wrong type fails there with
     * ClassCastException.
     */
    private final javax.inject.Provider useCaseProvider;

    private final javax.inject.Provider errorHandlerProvider;

    public AttendanceNotificationSettingViewModel_Factory(
            javax.inject.Provider useCaseProvider,
            javax.inject.Provider errorHandlerProvider) {

        this.useCaseProvider = useCaseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override public AttendanceNotificationSettingViewModel get() {
        // Construction comes first because the error handler is set on an existing instance; each
        // get() call yields a new view model and asks both providers again.
        AttendanceNotificationSettingViewModel instance = newInstance((AttendanceNotificationSettingUseCase) useCaseProvider.get());
        BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());

        return instance;
    }

    public static AttendanceNotificationSettingViewModel_Factory create(
            javax.inject.Provider useCaseProvider,
            javax.inject.Provider errorHandlerProvider) {
        return new AttendanceNotificationSettingViewModel_Factory(useCaseProvider, errorHandlerProvider);
    }

    /**
     * Static, so the constructor can be reached without a factory instance.
     */
    public static AttendanceNotificationSettingViewModel newInstance(AttendanceNotificationSettingUseCase useCase) {
        return new AttendanceNotificationSettingViewModel(useCase);
    }

}
