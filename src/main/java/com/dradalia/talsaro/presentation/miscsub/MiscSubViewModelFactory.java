/*
 * Dagger factory for MiscSubViewModel. get() builds the view model with no arguments and then
 * injects an error handler taken from the provider on each call.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MiscSubViewModelFactory implements Factory<MiscSubViewModel> {
  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public MiscSubViewModelFactory(Provider<KApiErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MiscSubViewModel get() {
    MiscSubViewModel instance = newInstance();
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MiscSubViewModelFactory create(Provider<KApiErrorHandler> errorHandlerProvider) {
    return new MiscSubViewModelFactory(errorHandlerProvider);
  }

  /**
   * Bypasses member injection, so an instance made only here has no error handler set by this
   * factory.
   */
  public static MiscSubViewModel newInstance() {
    return new MiscSubViewModel();
  }
}
