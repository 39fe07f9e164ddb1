/*
 * Creates GrammarCheckViewModel instances for Dagger. get pulls a repository and a preference
 * store from their providers for the constructor. It then sets the error handler through
 * BaseViewModelMembersInjector. Each get call builds a new ViewModel; whether its dependencies are
 * shared depends on the providers.
 */
package com.dradalia.talsaro.presentation.grammar;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.preferences.PreferenceStore;

import repository.GrammarCheckRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GrammarCheckViewModel_Factory implements Factory<GrammarCheckViewModel> {
  private final Provider<GrammarCheckRepository> repositoryProvider;

  private final Provider<PreferenceStore> prefProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public GrammarCheckViewModel_Factory(Provider<GrammarCheckRepository> repositoryProvider,
      Provider<PreferenceStore> prefProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public GrammarCheckViewModel get() {
    // Constructor arguments come first and the error handler is set afterward, so it is not yet
    // present while the constructor runs.
    GrammarCheckViewModel instance = newInstance(repositoryProvider.get(), prefProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static GrammarCheckViewModel_Factory create(
      Provider<GrammarCheckRepository> repositoryProvider, Provider<PreferenceStore> prefProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new GrammarCheckViewModel_Factory(repositoryProvider, prefProvider, errorHandlerProvider);
  }

  /**
   * Creates the ViewModel without setting its error handler.
   */
  public static GrammarCheckViewModel newInstance(GrammarCheckRepository repository,
      PreferenceStore pref) {
    return new GrammarCheckViewModel(repository, pref);
  }
}
