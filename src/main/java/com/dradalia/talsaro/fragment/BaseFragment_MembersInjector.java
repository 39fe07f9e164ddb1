/*
 * Sets a BaseFragment's error handler from a provider each time injectMembers runs. The static
 * injectErrorHandler is also called by a subclass injector, so the base field is filled along with
 * that subclass's own fields.
 */
package com.dradalia.talsaro.fragment;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierType")
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public BaseFragment_MembersInjector(Provider<KApiErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new BaseFragment_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is queried on every injection, not cached by this injector.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(BaseFragment instance,
      KApiErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
