/*
 * Builds AttdManTagViewModel instances for the injection graph. get takes a setting use case from
 * its provider and passes it to the constructor through newInstance. It then injects an error
 * handler into the new view model as a member. Each get asks both providers afresh, so whether the
 * use case and handler are shared depends on how the providers are scoped.
 */
package com.dradalia.talsaro.autoattd.tag;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttdManTagViewModelFactory implements Factory<AttdManTagViewModel> {
  private final Provider<com.dradalia.talsaro.autoattd.AttdSettingUseCase> settingUseCaseProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public AttdManTagViewModelFactory(
      Provider<com.dradalia.talsaro.autoattd.AttdSettingUseCase> settingUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.settingUseCaseProvider = settingUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static AttdManTagViewModelFactory create(
      Provider<com.dradalia.talsaro.autoattd.AttdSettingUseCase> settingUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new AttdManTagViewModelFactory(settingUseCaseProvider, errorHandlerProvider);
  }

  public static AttdManTagViewModel newInstance(
      com.dradalia.talsaro.autoattd.AttdSettingUseCase attdSettingUseCase) {
    return new AttdManTagViewModel(attdSettingUseCase);
  }

  @Override
  public AttdManTagViewModel get() {
    AttdManTagViewModel instance = newInstance(settingUseCaseProvider.get());
    // Applied after construction, so code in the view model's constructor cannot rely on the error
    // handler.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
