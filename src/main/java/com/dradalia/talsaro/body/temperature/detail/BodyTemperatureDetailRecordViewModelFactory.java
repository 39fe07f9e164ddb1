/*
 * The object graph hands this factory one provider per dependency. Each get() call takes one value
 * from every provider and builds the view model through newInstance. Only then does it set the
 * error handler, so that handler is not yet available while the view model's constructor runs.
 * create is a static equivalent of the constructor.
 */
package com.dradalia.talsaro.body.temperature.detail;

import com.dradalia.talsaro.body.temperature.repository.BluetoothTemperatureRepository;
import com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.DomainConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the detail record view model from its three constructor dependencies, then sets the
 * error handler after construction (the factory was missing; written after the other body
 * temperature factories).
 */
public final class BodyTemperatureDetailRecordViewModelFactory implements Factory<BodyTemperatureDetailRecordViewModel> {
  /**
   * Providers are stored, not values, so every get() fetches its dependencies anew.
   */
  private final Provider<BodyTemperatureRepository> repositoryProvider;

  private final Provider<BluetoothTemperatureRepository> bluetoothProvider;

  private final Provider<DomainConfig> domainProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public BodyTemperatureDetailRecordViewModelFactory(
      Provider<BodyTemperatureRepository> repositoryProvider,
      Provider<BluetoothTemperatureRepository> bluetoothProvider,
      Provider<DomainConfig> domainProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.domainProvider = domainProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BodyTemperatureDetailRecordViewModel get() {
    // The argument order must match the constructor: temperature repository, Bluetooth repository,
    // domain config.
    BodyTemperatureDetailRecordViewModel instance = newInstance(repositoryProvider.get(), bluetoothProvider.get(), domainProvider.get());
    // This must follow construction, because the handler is set on the finished instance as a
    // member.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static BodyTemperatureDetailRecordViewModelFactory create(
      Provider<BodyTemperatureRepository> repositoryProvider,
      Provider<BluetoothTemperatureRepository> bluetoothProvider,
      Provider<DomainConfig> domainProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new BodyTemperatureDetailRecordViewModelFactory(repositoryProvider, bluetoothProvider, domainProvider, errorHandlerProvider);
  }

  /**
   * Builds a view model without the error handler; callers that need it must inject it themselves.
   */
  public static BodyTemperatureDetailRecordViewModel newInstance(BodyTemperatureRepository temperatureRepository,
      BluetoothTemperatureRepository bluetoothLeRepository, DomainConfig domainRepository) {
    return new BodyTemperatureDetailRecordViewModel(temperatureRepository, bluetoothLeRepository, domainRepository);
  }
}
