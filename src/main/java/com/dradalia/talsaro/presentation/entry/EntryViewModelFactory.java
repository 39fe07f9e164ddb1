/*
 * Builds EntryViewModel instances for Dagger. get() draws five dependencies from providers, passes
 * them to the constructor through newInstance, and then sets the error handler on the finished
 * object through BaseViewModelMembersInjector. Because the error handler arrives only after the
 * constructor has run, the view model's constructor cannot rely on it.
 */
package com.dradalia.talsaro.presentation.entry;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.network.api.LoginUseCase;
import app.network.api.SendBirdInitializeUseCase;
import app.network.api.PopupService;
import app.network.api.PhotoDetailAdService;

import app.preferences.PreferenceStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EntryViewModelFactory implements Factory {
  /**
   * Providers are matched to constructor arguments by position in get(), not by name.
   * dataSourceProvider yields the PreferenceStore, dispatcherProvider the LoginUseCase,
   * loginUseCaseProvider the PopupService, errorReporterProvider the SendBirdInitializeUseCase and
   * resourceProviderProvider the PhotoDetailAdService.
   */
  private final Provider dataSourceProvider;

  private final Provider dispatcherProvider;

  private final Provider loginUseCaseProvider;

  private final Provider errorReporterProvider;

  private final Provider resourceProviderProvider;

  private final Provider errorHandlerProvider;

  public EntryViewModelFactory(Provider dataSourceProvider, Provider dispatcherProvider,
      Provider loginUseCaseProvider, Provider errorReporterProvider,
      Provider resourceProviderProvider, Provider errorHandlerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static EntryViewModelFactory create(Provider dataSourceProvider,
      Provider dispatcherProvider, Provider loginUseCaseProvider,
      Provider errorReporterProvider, Provider resourceProviderProvider,
      Provider errorHandlerProvider) {
    return new EntryViewModelFactory(dataSourceProvider, dispatcherProvider, loginUseCaseProvider, errorReporterProvider, resourceProviderProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model without the error handler; only get() adds it.
   */
  public static EntryViewModel newInstance(PreferenceStore dataSource, LoginUseCase dispatcher,
      PopupService loginUseCase, SendBirdInitializeUseCase errorReporter,
      PhotoDetailAdService resourceProvider) {
    return new EntryViewModel(dataSource, dispatcher, loginUseCase, errorReporter, resourceProvider);
  }

  @Override
  public EntryViewModel get() {
    // A provider that yields the wrong type fails here with ClassCastException.
    EntryViewModel instance = newInstance((PreferenceStore) dataSourceProvider.get(), (LoginUseCase) dispatcherProvider.get(), (PopupService) loginUseCaseProvider.get(), (SendBirdInitializeUseCase) errorReporterProvider.get(), (PhotoDetailAdService) resourceProviderProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }
}
