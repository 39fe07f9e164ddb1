/*
 * Creates ExtraServiceSettingViewModel instances for Dagger. Each get call takes an IptvDeviceApi
 * from one provider for the constructor, then passes an error handler from the second provider to
 * BaseViewModelMembersInjector. The static newInstance builds the view model without member
 * injection, so callers who use it directly get no error handler from this factory.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.IptvDeviceApi;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExtraServiceSettingViewModel_Factory implements Factory<ExtraServiceSettingViewModel> {
  private final Provider<IptvDeviceApi> viewModelProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public ExtraServiceSettingViewModel_Factory(Provider<IptvDeviceApi> viewModelProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ExtraServiceSettingViewModel get() {
    // Construction comes first and the error handler is injected afterwards, so the constructor
    // runs before that handler is set on the instance.
    ExtraServiceSettingViewModel instance = newInstance(viewModelProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ExtraServiceSettingViewModel_Factory create(
      Provider<IptvDeviceApi> viewModelProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    return new ExtraServiceSettingViewModel_Factory(viewModelProvider, errorHandlerProvider);
  }

  public static ExtraServiceSettingViewModel newInstance(IptvDeviceApi service) {
    return new ExtraServiceSettingViewModel(service);
  }
}
