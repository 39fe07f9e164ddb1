/*
 * Dagger factory for TranslateSettingViewModel. get() pulls a PreferenceStore and a
 * TranslateRepository from their providers, passes them to the constructor in that order, and then
 * sets the error handler through BaseViewModelMembersInjector. Each call asks every provider anew,
 * so providers that are not scoped yield fresh dependencies each time.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.TranslateRepository;

import javax.inject.Provider;

import app.preferences.PreferenceStore;

import dagger.internal.Factory;

public final class TranslateSettingViewModelFactory implements Factory<TranslateSettingViewModel> {
  private final Provider<PreferenceStore> repositoryProvider;

  private final Provider<TranslateRepository> settingsProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public TranslateSettingViewModelFactory(Provider<PreferenceStore> repositoryProvider,
      Provider<TranslateRepository> settingsProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TranslateSettingViewModel get() {
    // Constructor arguments are resolved before the error handler, and the handler is set only
    // once the view model exists.
    TranslateSettingViewModel instance = newInstance(repositoryProvider.get(), settingsProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static TranslateSettingViewModelFactory create(
      Provider<PreferenceStore> repositoryProvider,
      Provider<TranslateRepository> settingsProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new TranslateSettingViewModelFactory(repositoryProvider, settingsProvider, errorHandlerProvider);
  }

  /**
   * Argument order is PreferenceStore first and TranslateRepository second, matching the
   * constructor, and no error handler is injected on this path.
   */
  public static TranslateSettingViewModel newInstance(PreferenceStore repository,
      TranslateRepository settings) {
    return new TranslateSettingViewModel(repository, settings);
  }
}
