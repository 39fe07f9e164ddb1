/*
 * Builds a new RollbookTimeSettingViewModel per get call. It passes a PreferenceStore and a
 * CenterApi to the constructor, then sets the KApiErrorHandler through
 * BaseViewModelMembersInjector.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.preferences.PreferenceStore;

import repository.CenterApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RollbookTimeSettingViewModelFactory implements Factory {
  private final Provider prefProvider;

  private final Provider centerRepositoryProvider;

  private final Provider errorHandlerProvider;

  public RollbookTimeSettingViewModelFactory(Provider prefProvider,
      Provider centerRepositoryProvider, Provider errorHandlerProvider) {
    this.prefProvider = prefProvider;
    this.centerRepositoryProvider = centerRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * The error handler is injected after the constructor returns, so the constructor cannot rely on
   * it; each call gives a new instance.
   */
  @Override
  public RollbookTimeSettingViewModel get() {
    RollbookTimeSettingViewModel instance = newInstance((PreferenceStore) prefProvider.get(), (CenterApi) centerRepositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  /**
   * Raw Providers in constructor order; swapping prefProvider and centerRepositoryProvider
   * compiles but fails at the casts in get.
   */
  public static RollbookTimeSettingViewModelFactory create(Provider prefProvider,
      Provider centerRepositoryProvider, Provider errorHandlerProvider) {
    return new RollbookTimeSettingViewModelFactory(prefProvider, centerRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Leaves the error handler unset; only get adds it.
   */
  public static RollbookTimeSettingViewModel newInstance(PreferenceStore pref,
      CenterApi centerRepository) {
    return new RollbookTimeSettingViewModel(pref, centerRepository);
  }
}
