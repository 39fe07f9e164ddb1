/*
 * Builds AttdSettingViewModel: get() pulls both use cases from their providers, constructs the
 * view model, then sets the error handler through the base view model's injector. Because the
 * handler is set after construction, it is not yet available inside the view model's constructor.
 */
package com.dradalia.talsaro.autoattd;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AttdSettingViewModelFactory implements Factory<AttdSettingViewModel> {
    private final Provider<AttdSettingUseCase> attdSettingUseCaseProvider;

    private final Provider<CenterSupportSystemUseCase> centerSupportSystemUseCaseProvider;

    private final Provider<KApiErrorHandler> errorHandlerProvider;

    public AttdSettingViewModelFactory(Provider<AttdSettingUseCase> attdSettingUseCaseProvider,
            Provider<CenterSupportSystemUseCase> centerSupportSystemUseCaseProvider,
            Provider<KApiErrorHandler> errorHandlerProvider) {
        this.attdSettingUseCaseProvider = attdSettingUseCaseProvider;
        this.centerSupportSystemUseCaseProvider = centerSupportSystemUseCaseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Each call makes a new view model and takes a fresh get() from all three providers.
     */
    @Override
    public AttdSettingViewModel get() {
        AttdSettingViewModel instance = newInstance(attdSettingUseCaseProvider.get(), centerSupportSystemUseCaseProvider.get());
        BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Static factory that passes the providers to the constructor unchanged.
     */
    public static AttdSettingViewModelFactory create(
            Provider<AttdSettingUseCase> attdSettingUseCaseProvider,
            Provider<CenterSupportSystemUseCase> centerSupportSystemUseCaseProvider,
            Provider<KApiErrorHandler> errorHandlerProvider) {
        return new AttdSettingViewModelFactory(attdSettingUseCaseProvider, centerSupportSystemUseCaseProvider, errorHandlerProvider);
    }

    /**
     * Constructs the view model without the error handler, so a caller using this directly must
     * set that field itself.
     */
    public static AttdSettingViewModel newInstance(AttdSettingUseCase attdSettingUseCase,
            CenterSupportSystemUseCase centerSupportSystemUseCase) {
        return new AttdSettingViewModel(attdSettingUseCase, centerSupportSystemUseCase);
    }
}
