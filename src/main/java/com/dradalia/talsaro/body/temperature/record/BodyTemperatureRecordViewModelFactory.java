/*
 * Builds BodyTemperatureRecordViewModel instances for dependency injection. get takes one value
 * from each of four providers and passes them to newInstance in constructor order. It then sets
 * the error handler through BaseViewModelMembersInjector, so the handler is assigned only after
 * the constructor has run.
 */
package com.dradalia.talsaro.body.temperature.record;

import app.network.api.MemberAction;

import com.dradalia.talsaro.body.temperature.repository.BluetoothTemperatureRepository;
import com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.DomainConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BodyTemperatureRecordViewModelFactory implements Factory<BodyTemperatureRecordViewModel> {
  private final Provider<BodyTemperatureRepository> repositoryProvider;

  /**
   * Supplies the BluetoothTemperatureRepository, the second constructor argument.
   */
  private final Provider<BluetoothTemperatureRepository> useCaseProvider;

  /**
   * Supplies the MemberAction passed third.
   */
  private final Provider<MemberAction> recordUseCaseProvider;

  /**
   * Supplies the DomainConfig passed fourth, which newInstance names fromAppConfigToDomainConfig.
   */
  private final Provider<DomainConfig> temperatureUseCaseProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public BodyTemperatureRecordViewModelFactory(
      Provider<BodyTemperatureRepository> repositoryProvider,
      Provider<BluetoothTemperatureRepository> useCaseProvider,
      Provider<MemberAction> recordUseCaseProvider,
      Provider<DomainConfig> temperatureUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.recordUseCaseProvider = recordUseCaseProvider;
    this.temperatureUseCaseProvider = temperatureUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BodyTemperatureRecordViewModel get() {
    // Providers are read in constructor order; each call asks them again, so sharing depends on
    // their bindings.
    BodyTemperatureRecordViewModel instance = newInstance(repositoryProvider.get(), useCaseProvider.get(), recordUseCaseProvider.get(), temperatureUseCaseProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the five providers; nothing is resolved until get is
   * called.
   */
  public static BodyTemperatureRecordViewModelFactory create(
      Provider<BodyTemperatureRepository> repositoryProvider,
      Provider<BluetoothTemperatureRepository> useCaseProvider,
      Provider<MemberAction> recordUseCaseProvider,
      Provider<DomainConfig> temperatureUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new BodyTemperatureRecordViewModelFactory(repositoryProvider, useCaseProvider, recordUseCaseProvider, temperatureUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model without setting its error handler; only get adds that step.
   */
  public static BodyTemperatureRecordViewModel newInstance(BodyTemperatureRepository repository,
      BluetoothTemperatureRepository temperatureUseCase, MemberAction recordUseCase,
      DomainConfig fromAppConfigToDomainConfig) {
    return new BodyTemperatureRecordViewModel(repository, temperatureUseCase, recordUseCase, fromAppConfigToDomainConfig);
  }
}
