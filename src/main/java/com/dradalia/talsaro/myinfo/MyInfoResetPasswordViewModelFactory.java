/*
 * Supplies MyInfoResetPasswordViewModel instances for dependency injection. get builds the view
 * model through newInstance from a UserRepository, a TokenService and a DomainConfig, passed in
 * that order to match the constructor. It then hands the result to
 * BaseViewModelMembersInjector.injectErrorHandler with the error handler before returning it.
 * create and the public constructor build the same factory from four providers.
 */
package com.dradalia.talsaro.myinfo;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.network.api.TokenService;

import repository.DomainConfig;
import repository.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyInfoResetPasswordViewModelFactory implements Factory<MyInfoResetPasswordViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TokenService> oAuthGetTokenUseCaseProvider;

  private final Provider<DomainConfig> domainRepositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public MyInfoResetPasswordViewModelFactory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<TokenService> oAuthGetTokenUseCaseProvider,
      Provider<DomainConfig> domainRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.oAuthGetTokenUseCaseProvider = oAuthGetTokenUseCaseProvider;
    this.domainRepositoryProvider = domainRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Calls get on each provider every time, so each call yields a new view model, while whether its
   * dependencies are shared depends on the providers.
   */
  @Override
  public MyInfoResetPasswordViewModel get() {
    MyInfoResetPasswordViewModel instance = newInstance(userRepositoryProvider.get(), oAuthGetTokenUseCaseProvider.get(), domainRepositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MyInfoResetPasswordViewModelFactory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<TokenService> oAuthGetTokenUseCaseProvider,
      Provider<DomainConfig> domainRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new MyInfoResetPasswordViewModelFactory(userRepositoryProvider, oAuthGetTokenUseCaseProvider, domainRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Takes only the constructor arguments, so a view model built here directly gets no error
   * handler unless the caller supplies one afterwards.
   */
  public static MyInfoResetPasswordViewModel newInstance(UserRepository userRepository,
      TokenService oAuthGetTokenUseCase, DomainConfig domainRepository) {
    return new MyInfoResetPasswordViewModel(userRepository, oAuthGetTokenUseCase, domainRepository);
  }
}
