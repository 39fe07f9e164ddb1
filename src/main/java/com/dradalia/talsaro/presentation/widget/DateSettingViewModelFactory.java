/*
 * Builds DateSettingViewModel instances for Dagger: get() constructs one with no arguments and
 * then sets its error handler from the supplied provider.
 */
package com.dradalia.talsaro.presentation.widget;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DateSettingViewModelFactory implements Factory<DateSettingViewModel> {
  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public DateSettingViewModelFactory(Provider<KApiErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DateSettingViewModel get() {
    // The handler is set on an already built object, so construction must come first; each get()
    // call returns a new view model and asks the provider again.
    DateSettingViewModel instance = newInstance();
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static DateSettingViewModelFactory create(
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new DateSettingViewModelFactory(errorHandlerProvider);
  }

  /**
   * Calls the constructor alone; the error handler is not set on the object it returns.
   */
  public static DateSettingViewModel newInstance() {
    return new DateSettingViewModel();
  }
}
