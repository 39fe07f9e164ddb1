/*
 * Dagger factory for the settings view model. get() builds a fresh instance with the no-argument
 * constructor and then sets the error handler through the base class's member injector.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimpleAttdSettingsViewModel_Factory implements Factory<SimpleAttdSettingsViewModel> {
  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public SimpleAttdSettingsViewModel_Factory(Provider<KApiErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SimpleAttdSettingsViewModel get() {
    // The error handler is assigned after construction, so it is not yet set while the constructor
    // runs. Each get() call builds a new view model and asks the provider for a handler again.
    SimpleAttdSettingsViewModel instance = newInstance();
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SimpleAttdSettingsViewModel_Factory create(Provider<KApiErrorHandler> errorHandlerProvider) {
    return new SimpleAttdSettingsViewModel_Factory(errorHandlerProvider);
  }

  public static SimpleAttdSettingsViewModel newInstance() {
    return new SimpleAttdSettingsViewModel();
  }
}
