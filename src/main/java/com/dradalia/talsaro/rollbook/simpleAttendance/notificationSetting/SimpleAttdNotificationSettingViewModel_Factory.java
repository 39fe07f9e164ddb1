/*
 * Creates SimpleAttdNotificationSettingViewModel in two steps: it constructs the ViewModel with a
 * repository, then assigns its error handler through the base ViewModel member injector. Both
 * dependencies come from the providers given at creation, and the providers are asked again on
 * every get call.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.SimpleAttdRepository;

public final class SimpleAttdNotificationSettingViewModel_Factory implements Factory<SimpleAttdNotificationSettingViewModel> {
    /**
     * Providers are kept rather than resolved values, so each get call fetches its dependencies at
     * creation time.
     */
    private final Provider<SimpleAttdRepository> repositoryProvider;

    private final Provider<KApiErrorHandler> errorHandlerProvider;

    public SimpleAttdNotificationSettingViewModel_Factory(
            Provider<SimpleAttdRepository> repositoryProvider,
            Provider<KApiErrorHandler> errorHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SimpleAttdNotificationSettingViewModel get() {
        // The error handler is injected only after the constructor returns, so the constructor
        // cannot depend on it.
        SimpleAttdNotificationSettingViewModel instance = newInstance(repositoryProvider.get());
        BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the same two providers in a new factory.
     */
    public static SimpleAttdNotificationSettingViewModel_Factory create(
            Provider<SimpleAttdRepository> repositoryProvider,
            Provider<KApiErrorHandler> errorHandlerProvider) {
        return new SimpleAttdNotificationSettingViewModel_Factory(repositoryProvider, errorHandlerProvider);
    }

    /**
     * Builds with the repository only and omits the error handler assignment that get adds.
     */
    public static SimpleAttdNotificationSettingViewModel newInstance(SimpleAttdRepository repository) {
        return new SimpleAttdNotificationSettingViewModel(repository);
    }
}
