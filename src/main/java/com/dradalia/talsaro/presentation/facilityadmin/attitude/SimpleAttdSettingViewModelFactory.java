/*
 * Builds SimpleAttdSettingViewModel for Dagger. newInstance passes a CenterTokenService and a
 * DomainConfig to the constructor, and then get() sets the error handler on the new instance
 * through BaseViewModelMembersInjector. All three providers are queried on every get(), so whether
 * instances are reused depends on how those providers are scoped.
 */
package com.dradalia.talsaro.presentation.facilityadmin.attitude;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.network.api.CenterTokenService;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.DomainConfig;

public final class SimpleAttdSettingViewModelFactory implements Factory<SimpleAttdSettingViewModel> {
  private final Provider<CenterTokenService> useCaseProvider;

  private final Provider<DomainConfig> repositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public SimpleAttdSettingViewModelFactory(Provider<CenterTokenService> useCaseProvider,
      Provider<DomainConfig> repositoryProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SimpleAttdSettingViewModel get() {
    SimpleAttdSettingViewModel instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // The error handler is given only after construction has finished, so logic in the
    // SimpleAttdSettingViewModel constructor cannot rely on it.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SimpleAttdSettingViewModelFactory create(
      Provider<CenterTokenService> useCaseProvider, Provider<DomainConfig> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new SimpleAttdSettingViewModelFactory(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * This builds the view model from ready values without providers, and it leaves the error
   * handler unset.
   */
  public static SimpleAttdSettingViewModel newInstance(CenterTokenService useCase,
      DomainConfig repository) {
    return new SimpleAttdSettingViewModel(useCase, repository);
  }
}
