/*
 * Creates LoginViewModel instances from fourteen stored providers. get draws one value from each
 * of the first thirteen, casts it to the matching parameter of newInstance, and builds the view
 * model through its constructor. The fourteenth provider supplies the error handler, set
 * afterwards through the base view model's injector. Each get call yields a new instance, and
 * whether dependencies are shared depends only on what the providers return.
 */
package com.dradalia.talsaro.presentation.login;

import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.network.api.DomainService;
import app.network.api.FamilyInviteService;
import app.network.api.LogoutService;
import app.network.api.LoginUseCase;
import app.network.api.PhotoDetailAdService;
import app.network.api.PopupService;
import app.network.api.SendBirdInitializeUseCase;
import app.network.api.TokenService;

import app.preferences.PreferenceStore;

import repository.AppConfigApi;
import repository.DeviceRepository;
import repository.DomainConfig;
import repository.TokenApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginViewModelFactory implements Factory {
    /**
     * Arguments are positional: they are stored and later used in exactly this order, so
     * reordering them here or in the constructor moves every dependency into the wrong slot.
     */
    public static LoginViewModelFactory create(Provider savedStateHandleProvider, Provider appStateProvider, Provider authRepositoryProvider, Provider loginUseCaseProvider, Provider sessionRepositoryProvider, Provider userRepositoryProvider, Provider schoolRepositoryProvider, Provider preferenceProvider, Provider domainRepositoryProvider, Provider networkMonitorProvider, Provider dispatcherProvider, Provider familyInviteUseCaseProvider, Provider analyticsUseCaseProvider, Provider errorHandlerProvider) {
        return new LoginViewModelFactory(savedStateHandleProvider, appStateProvider, authRepositoryProvider, loginUseCaseProvider, sessionRepositoryProvider, userRepositoryProvider, schoolRepositoryProvider, preferenceProvider, domainRepositoryProvider, networkMonitorProvider, dispatcherProvider, familyInviteUseCaseProvider, analyticsUseCaseProvider, errorHandlerProvider);
    }

    /**
     * A field's name does not decide what it supplies; its position does. For example,
     * savedStateHandleProvider fills the PreferenceStore parameter and preferenceProvider fills
     * the DomainService one.
     */
    private final Provider savedStateHandleProvider;
    private final Provider appStateProvider;
    private final Provider authRepositoryProvider;
    private final Provider loginUseCaseProvider;
    private final Provider sessionRepositoryProvider;
    private final Provider userRepositoryProvider;
    private final Provider schoolRepositoryProvider;
    private final Provider preferenceProvider;
    private final Provider domainRepositoryProvider;
    private final Provider networkMonitorProvider;
    private final Provider dispatcherProvider;
    private final Provider familyInviteUseCaseProvider;
    private final Provider analyticsUseCaseProvider;
    /**
     * The only provider not passed to the constructor; its value is injected as a member after
     * construction.
     */
    private final Provider errorHandlerProvider;

    /**
     * Only stores the providers; none of them is called until get.
     */
    public LoginViewModelFactory(Provider savedStateHandleProvider, Provider appStateProvider, Provider authRepositoryProvider, Provider loginUseCaseProvider, Provider sessionRepositoryProvider, Provider userRepositoryProvider, Provider schoolRepositoryProvider, Provider preferenceProvider, Provider domainRepositoryProvider, Provider networkMonitorProvider, Provider dispatcherProvider, Provider familyInviteUseCaseProvider, Provider analyticsUseCaseProvider, Provider errorHandlerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.appStateProvider = appStateProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.schoolRepositoryProvider = schoolRepositoryProvider;
        this.preferenceProvider = preferenceProvider;
        this.domainRepositoryProvider = domainRepositoryProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.familyInviteUseCaseProvider = familyInviteUseCaseProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Takes thirteen values for the constructor plus one for the error handler, so each view model
     * costs fourteen provider calls.
     */
    @Override
    public LoginViewModel get() {
        // Each cast matches newInstance's parameter at the same position; a provider that yields
        // another type throws ClassCastException here, before any view model exists.
        LoginViewModel instance = newInstance(
        (PreferenceStore) savedStateHandleProvider.get(), (LoginUseCase) appStateProvider.get(), (LogoutService) authRepositoryProvider.get(), (TokenService) loginUseCaseProvider.get(), (DeviceRepository) sessionRepositoryProvider.get(), (TokenApi) userRepositoryProvider.get(), (AppConfigApi) schoolRepositoryProvider.get(), (DomainService) preferenceProvider.get(), (DomainConfig) domainRepositoryProvider.get(), (PopupService) networkMonitorProvider.get(), (SendBirdInitializeUseCase) dispatcherProvider.get(), (FamilyInviteService) familyInviteUseCaseProvider.get(), (PhotoDetailAdService) analyticsUseCaseProvider.get());
        // Set after construction, so LoginViewModel's constructor cannot rely on the error
        // handler.
        BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) errorHandlerProvider.get());
        return instance;
    }

    /**
     * Static so the view model can be built with explicit arguments, skipping the providers and
     * the error-handler injection that get adds.
     */
    public static LoginViewModel newInstance(PreferenceStore savedStateHandle, LoginUseCase appState, LogoutService authRepository, TokenService loginUseCase, DeviceRepository sessionRepository, TokenApi userRepository, AppConfigApi schoolRepository, DomainService preferences, DomainConfig domainRepository, PopupService networkMonitor, SendBirdInitializeUseCase dispatcher, FamilyInviteService familyInviteUseCase, PhotoDetailAdService analyticsUseCase) {
        return new LoginViewModel(savedStateHandle, appState, authRepository, loginUseCase, sessionRepository, userRepository, schoolRepository, preferences, domainRepository, networkMonitor, dispatcher, familyInviteUseCase, analyticsUseCase);
    }
}
