/*
 * Builds a TalsaroChildrenViewModel for Dagger each time get() runs. The constructor receives the
 * CenterSupportSystemUseCase from its provider, and the KApiErrorHandler is set afterwards through
 * BaseViewModelMembersInjector.
 */
package com.dradalia.talsaro.autoattd.talsaro;

import com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TalsaroChildrenViewModelFactory implements Factory<TalsaroChildrenViewModel> {
  private final Provider<CenterSupportSystemUseCase> cssucProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public TalsaroChildrenViewModelFactory(Provider<CenterSupportSystemUseCase> cssucProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.cssucProvider = cssucProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TalsaroChildrenViewModel get() {
    TalsaroChildrenViewModel instance = newInstance(cssucProvider.get());
    // The handler is not a constructor argument, so this step must come after newInstance. A view
    // model made by newInstance alone has no error handler.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static TalsaroChildrenViewModelFactory create(
      Provider<CenterSupportSystemUseCase> cssucProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new TalsaroChildrenViewModelFactory(cssucProvider, errorHandlerProvider);
  }

  public static TalsaroChildrenViewModel newInstance(CenterSupportSystemUseCase cssuc) {
    return new TalsaroChildrenViewModel(cssuc);
  }
}
