/*
 * Builds QrAttdSettingViewModel objects. Each get call takes a CenterTokenService and a
 * DomainConfig from their providers and passes them to the constructor. It then sets the inherited
 * error handler through BaseViewModelMembersInjector, so every instance it returns already has its
 * error handler.
 */
package com.dradalia.talsaro.rollbook.qr.setting;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.DomainConfig;

import app.network.api.CenterTokenService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrAttdSettingViewModel_Factory implements Factory<QrAttdSettingViewModel> {
  /**
   * Supplies the first constructor argument, the CenterTokenService.
   */
  private final Provider<CenterTokenService> useCaseProvider;

  /**
   * Supplies the second constructor argument, the DomainConfig.
   */
  private final Provider<DomainConfig> repositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public QrAttdSettingViewModel_Factory(Provider<CenterTokenService> useCaseProvider,
      Provider<DomainConfig> repositoryProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public QrAttdSettingViewModel get() {
    QrAttdSettingViewModel instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // The error handler is set by member injection after construction, so it is not available
    // inside the view model's constructor.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static QrAttdSettingViewModel_Factory create(Provider<CenterTokenService> useCaseProvider,
      Provider<DomainConfig> repositoryProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    return new QrAttdSettingViewModel_Factory(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model without injecting the error handler; only get sets that field.
   */
  public static QrAttdSettingViewModel newInstance(CenterTokenService centerTokenService,
      DomainConfig domainConfig) {
    return new QrAttdSettingViewModel(centerTokenService, domainConfig);
  }
}
