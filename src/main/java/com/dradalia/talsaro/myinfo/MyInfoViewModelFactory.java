/*
 * Builds MyInfoViewModel objects from five providers. Four of them feed the constructor through
 * newInstance, and the fifth supplies the error handler, which is set after construction. Field
 * names follow the constructor parameters rather than the provided types. For example,
 * myInfoRepositoryProvider supplies a LogoutService.
 */
package com.dradalia.talsaro.myinfo;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.UserRepository;

import app.network.api.LogoutService;

import app.network.api.SendBirdInitializeUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyInfoViewModelFactory implements Factory<MyInfoViewModel> {
    /**
     * The order of these four providers matches the constructor parameter order used in get.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<UserRepository> accountRepositoryProvider;
    private final Provider<LogoutService> myInfoRepositoryProvider;
    private final Provider<SendBirdInitializeUseCase> profileRepositoryProvider;
    private final Provider<KApiErrorHandler> errorHandlerProvider;

    public MyInfoViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
                                  Provider<UserRepository> accountRepositoryProvider,
                                  Provider<LogoutService> myInfoRepositoryProvider,
                                  Provider<SendBirdInitializeUseCase> profileRepositoryProvider,
                                  Provider<KApiErrorHandler> errorHandlerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.myInfoRepositoryProvider = myInfoRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Each call pulls one value from every provider, builds a new view model, and only then
     * injects the error handler. The handler is therefore unset during construction.
     */
    @Override
    public MyInfoViewModel get() {
        MyInfoViewModel instance = newInstance(savedStateHandleProvider.get(), accountRepositoryProvider.get(), myInfoRepositoryProvider.get(), profileRepositoryProvider.get());

        BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Same as the constructor; argument order must match, because the two middle repository-named
     * providers differ only in type.
     */
    public static MyInfoViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
                                                Provider<UserRepository> accountRepositoryProvider,
                                                Provider<LogoutService> myInfoRepositoryProvider,
                                                Provider<SendBirdInitializeUseCase> profileRepositoryProvider,
                                                Provider<KApiErrorHandler> errorHandlerProvider) {
        return new MyInfoViewModelFactory(savedStateHandleProvider, accountRepositoryProvider, myInfoRepositoryProvider, profileRepositoryProvider, errorHandlerProvider);
    }

    /**
     * Static, so a caller can build the view model without providers, but the error handler then
     * stays unset.
     */
    public static MyInfoViewModel newInstance(SavedStateHandle savedStateHandle,
                                              UserRepository accountRepository,
                                              LogoutService myInfoRepository,
                                              SendBirdInitializeUseCase profileRepository) {
        return new MyInfoViewModel(savedStateHandle, accountRepository, myInfoRepository, profileRepository);
    }
}
