/*
 * Providers are stored but not resolved until get() runs, and get() calls each provider once per
 * call. So whether a service is new or shared depends on how that provider is bound. The static
 * create and newInstance give callers a factory without the constructor, or a bare view model
 * without member injection.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.network.api.CenterModelService;
import app.network.api.LogoutService;
import app.network.api.WorkTimeService;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a BelvoRaViewModel from three services and then sets its error handler as a member.
 */
public final class BelvoRaViewModelFactory implements Factory<BelvoRaViewModel> {
  private final Provider<CenterModelService> belvoRaRepositoryProvider;

  private final Provider<WorkTimeService> userRepositoryProvider;

  private final Provider<LogoutService> loaderProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public BelvoRaViewModelFactory(
      Provider<CenterModelService> belvoRaRepositoryProvider,
      Provider<WorkTimeService> userRepositoryProvider, Provider<LogoutService> loaderProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.belvoRaRepositoryProvider = belvoRaRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loaderProvider = loaderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BelvoRaViewModel get() {
    // Argument order must match the BelvoRaViewModel constructor: center-model, work-time, then
    // logout service.
    BelvoRaViewModel instance = newInstance(belvoRaRepositoryProvider.get(), userRepositoryProvider.get(), loaderProvider.get());
    // Set after construction, so the view model's constructor runs before its error handler is
    // assigned.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static BelvoRaViewModelFactory create(
      Provider<CenterModelService> belvoRaRepositoryProvider,
      Provider<WorkTimeService> userRepositoryProvider, Provider<LogoutService> loaderProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new BelvoRaViewModelFactory(belvoRaRepositoryProvider, userRepositoryProvider, loaderProvider, errorHandlerProvider);
  }

  /**
   * Returns a view model with no error handler; a direct caller must inject that member itself.
   */
  public static BelvoRaViewModel newInstance(CenterModelService belvoRaRepository,
      WorkTimeService userRepository, LogoutService loader) {
    return new BelvoRaViewModel(belvoRaRepository, userRepository, loader);
  }
}
