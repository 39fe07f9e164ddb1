/*
 * Creates ReminderSettingViewModel instances for Dagger. The ViewModel takes no constructor
 * arguments, so get() only builds it with newInstance() and then sets the error handler taken from
 * the single provider.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import javax.inject.Provider;
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReminderSettingViewModelFactory implements dagger.internal.Factory<ReminderSettingViewModel> {
  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public ReminderSettingViewModelFactory(Provider<KApiErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ReminderSettingViewModel get() {
    ReminderSettingViewModel instance = newInstance();
    // Runs after construction because the handler is set on the existing instance. Each get() call
    // yields a new ViewModel and asks the provider again.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ReminderSettingViewModelFactory create(
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new ReminderSettingViewModelFactory(errorHandlerProvider);
  }

  public static ReminderSettingViewModel newInstance() {
    return new ReminderSettingViewModel();
  }
}
