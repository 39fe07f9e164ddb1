/*
 * Builds AppPushProblemViewModel instances for Dagger. get() takes a DeviceRepository from its
 * provider, constructs the ViewModel through newInstance(), then sets its error handler through
 * BaseViewModelMembersInjector. create() and the public constructor only store the two providers.
 * newInstance() alone constructs the ViewModel without the error-handler step.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.DeviceRepository;
import javax.inject.Provider;
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppPushProblemViewModelFactory implements dagger.internal.Factory<AppPushProblemViewModel> {
  private final Provider<DeviceRepository> useCaseProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public AppPushProblemViewModelFactory(Provider<DeviceRepository> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AppPushProblemViewModel get() {
    // The instance must exist before the error handler can be set on it. Each get() call builds a
    // fresh ViewModel and asks both providers again.
    AppPushProblemViewModel instance = newInstance(useCaseProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static AppPushProblemViewModelFactory create(Provider<DeviceRepository> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new AppPushProblemViewModelFactory(useCaseProvider, errorHandlerProvider);
  }

  public static AppPushProblemViewModel newInstance(DeviceRepository deviceRepository) {
    return new AppPushProblemViewModel(deviceRepository);
  }
}
