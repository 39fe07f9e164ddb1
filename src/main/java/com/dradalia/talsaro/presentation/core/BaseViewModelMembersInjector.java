/*
 * Sets the errorHandler field of a BaseViewModel under Dagger's MembersInjector contract.
 * injectMembers asks the provider for one KApiErrorHandler on each call and passes it to the
 * static injectErrorHandler. That method does the plain field write, and factories that build view
 * models themselves can call it directly.
 */
package com.dradalia.talsaro.presentation.core;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModelMembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public BaseViewModelMembersInjector(Provider<KApiErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new BaseViewModelMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(BaseViewModel instance, KApiErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
