/*
 * Builds AttdManReaderViewModel instances for the injection graph. get takes a setting use case
 * from its provider and passes it to the constructor through newInstance. It then sets an error
 * handler on the new view model as a member. Each get call asks both providers again, so whether
 * the dependencies are shared depends on how those providers are scoped.
 */
package com.dradalia.talsaro.autoattd.reader;

import com.dradalia.talsaro.autoattd.AttdSettingUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttdManReaderViewModelFactory implements Factory<AttdManReaderViewModel> {
  private final Provider<AttdSettingUseCase> settingUseCaseProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public AttdManReaderViewModelFactory(
      Provider<AttdSettingUseCase> settingUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.settingUseCaseProvider = settingUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static AttdManReaderViewModelFactory create(
      Provider<AttdSettingUseCase> settingUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new AttdManReaderViewModelFactory(settingUseCaseProvider, errorHandlerProvider);
  }

  public static AttdManReaderViewModel newInstance(AttdSettingUseCase attdSettingUseCase) {
    return new AttdManReaderViewModel(attdSettingUseCase);
  }

  @Override
  public AttdManReaderViewModel get() {
    AttdManReaderViewModel instance = newInstance(settingUseCaseProvider.get());
    // Runs only after construction, so the view model's constructor cannot use the error handler
    // yet.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
