/*
 * Builds BodyTemperatureInputViewModel instances for dependency injection. get pulls a
 * BodyTemperatureRepository and a BluetoothTemperatureRepository from their providers and
 * constructs the view model through newInstance. It then sets the error handler through
 * BaseViewModelMembersInjector. Because construction and member injection are split, the error
 * handler is assigned only after the constructor has run and cannot be used inside it.
 */
package com.dradalia.talsaro.body.temperature.input;

import com.dradalia.talsaro.body.temperature.repository.BluetoothTemperatureRepository;
import com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BodyTemperatureInputViewModelFactory implements Factory<BodyTemperatureInputViewModel> {
  private final Provider<BodyTemperatureRepository> repositoryProvider;

  /**
   * Supplies the BluetoothTemperatureRepository that newInstance passes as the view model's second
   * constructor argument.
   */
  private final Provider<BluetoothTemperatureRepository> useCaseProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public BodyTemperatureInputViewModelFactory(
      Provider<BodyTemperatureRepository> repositoryProvider,
      Provider<BluetoothTemperatureRepository> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BodyTemperatureInputViewModel get() {
    // Each call asks every provider again, so whether instances are shared depends on how those
    // providers are bound.
    BodyTemperatureInputViewModel instance = newInstance(repositoryProvider.get(), useCaseProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static BodyTemperatureInputViewModelFactory create(
      Provider<BodyTemperatureRepository> repositoryProvider,
      Provider<BluetoothTemperatureRepository> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new BodyTemperatureInputViewModelFactory(repositoryProvider, useCaseProvider, errorHandlerProvider);
  }

  public static BodyTemperatureInputViewModel newInstance(BodyTemperatureRepository repository,
      BluetoothTemperatureRepository temperatureUseCase) {
    return new BodyTemperatureInputViewModel(repository, temperatureUseCase);
  }
}
