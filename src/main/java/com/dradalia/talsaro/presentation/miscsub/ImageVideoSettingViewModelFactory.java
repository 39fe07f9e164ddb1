/*
 * Creates ImageVideoSettingViewModel instances for Dagger. get() builds the view model from the
 * PreferenceStore provider, then sets its error handler through BaseViewModelMembersInjector, so
 * construction always comes before member injection.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import javax.inject.Provider;

import app.preferences.PreferenceStore;

import dagger.internal.Factory;

public final class ImageVideoSettingViewModelFactory implements Factory<ImageVideoSettingViewModel> {
  private final Provider<PreferenceStore> repositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public ImageVideoSettingViewModelFactory(Provider<PreferenceStore> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ImageVideoSettingViewModel get() {
    ImageVideoSettingViewModel instance = newInstance(repositoryProvider.get());
    // The error handler is set only after the constructor returns, so the constructor cannot rely
    // on it being present.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ImageVideoSettingViewModelFactory create(
      Provider<PreferenceStore> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new ImageVideoSettingViewModelFactory(repositoryProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model without member injection, so a view model made only through this method
   * gets no error handler from this factory.
   */
  public static ImageVideoSettingViewModel newInstance(PreferenceStore repository) {
    return new ImageVideoSettingViewModel(repository);
  }
}
