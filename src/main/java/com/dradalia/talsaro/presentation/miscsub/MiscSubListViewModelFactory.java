/*
 * Dagger factory for MiscSubListViewModel. get() constructs the view model with no arguments and
 * then sets its error handler, asking the provider for a handler on every call.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MiscSubListViewModelFactory implements Factory<MiscSubListViewModel> {
  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public MiscSubListViewModelFactory(Provider<KApiErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MiscSubListViewModel get() {
    MiscSubListViewModel instance = newInstance();
    // The handler arrives after construction, so the view model's constructor runs without it.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MiscSubListViewModelFactory create(Provider<KApiErrorHandler> errorHandlerProvider) {
    return new MiscSubListViewModelFactory(errorHandlerProvider);
  }

  public static MiscSubListViewModel newInstance() {
    return new MiscSubListViewModel();
  }
}
