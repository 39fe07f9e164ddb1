/*
 * Builds ConsultationSettingViewModel instances for Dagger. Each get call resolves all three
 * providers and builds the view model from the KinolinkSendBirdApi and AdminRepository values
 * through newInstance. It then sets the error handler on the result through
 * BaseViewModelMembersInjector, since the handler is a member and not a constructor argument.
 */
package com.dradalia.talsaro.datacall.consultation;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.AdminRepository;
import repository.KinolinkSendBirdApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConsultationSettingViewModelFactory implements Factory<ConsultationSettingViewModel> {
  private final Provider<KinolinkSendBirdApi> useCaseProvider;

  private final Provider<AdminRepository> settingProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public ConsultationSettingViewModelFactory(Provider<KinolinkSendBirdApi> useCaseProvider,
      Provider<AdminRepository> settingProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.settingProvider = settingProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ConsultationSettingViewModel get() {
    ConsultationSettingViewModel instance = newInstance(useCaseProvider.get(), settingProvider.get());
    // This comes after construction, so the handler is not set while the view model's constructor
    // runs.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ConsultationSettingViewModelFactory create(
      Provider<KinolinkSendBirdApi> useCaseProvider, Provider<AdminRepository> settingProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    // Equivalent to calling the public constructor with the same providers.
    return new ConsultationSettingViewModelFactory(useCaseProvider, settingProvider, errorHandlerProvider);
  }

  /**
   * Returns a view model without its error handler, so direct callers must inject the handler
   * themselves.
   */
  public static ConsultationSettingViewModel newInstance(KinolinkSendBirdApi useCase,
      AdminRepository setting) {
    return new ConsultationSettingViewModel(useCase, setting);
  }
}
