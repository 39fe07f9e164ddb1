/*
 * Dagger factory for PinNoticeSettingViewModel: get() builds the view model with a PinNoticeApi
 * from its provider, then sets its KApiErrorHandler through BaseViewModelMembersInjector. Each
 * get() call reads both providers and returns a new instance.
 */
package com.dradalia.talsaro.pin.notice;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.PinNoticeApi;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PinNoticeSettingViewModelFactory implements Factory<PinNoticeSettingViewModel> {
  private final Provider<PinNoticeApi> useCaseProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public PinNoticeSettingViewModelFactory(Provider<PinNoticeApi> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PinNoticeSettingViewModel get() {
    PinNoticeSettingViewModel instance = newInstance(useCaseProvider.get());
    // Runs after construction, so the error handler is not yet set while the view-model
    // constructor executes.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static PinNoticeSettingViewModelFactory create(Provider<PinNoticeApi> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new PinNoticeSettingViewModelFactory(useCaseProvider, errorHandlerProvider);
  }

  // Skips the error-handler injection that get() adds after construction.
  public static PinNoticeSettingViewModel newInstance(PinNoticeApi useCase) {
    return new PinNoticeSettingViewModel(useCase);
  }
}
