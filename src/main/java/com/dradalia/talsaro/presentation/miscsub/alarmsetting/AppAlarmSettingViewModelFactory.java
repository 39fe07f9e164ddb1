/*
 * Builds AppAlarmSettingViewModel instances for Dagger. get() takes a PreferenceStore from its
 * provider, constructs the ViewModel through newInstance(), then sets its error handler through
 * BaseViewModelMembersInjector before returning it. create() and the public constructor only store
 * the two providers. newInstance() alone constructs the ViewModel without the error-handler step.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.preferences.PreferenceStore;
import javax.inject.Provider;
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppAlarmSettingViewModelFactory implements dagger.internal.Factory<AppAlarmSettingViewModel> {
  private final Provider<PreferenceStore> useCaseProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public AppAlarmSettingViewModelFactory(Provider<PreferenceStore> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AppAlarmSettingViewModel get() {
    // Construction must come first, because the error handler is set as a member on an existing
    // instance. Each get() call builds a fresh ViewModel and asks both providers again.
    AppAlarmSettingViewModel instance = newInstance(useCaseProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static AppAlarmSettingViewModelFactory create(
      Provider<PreferenceStore> useCaseProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    return new AppAlarmSettingViewModelFactory(useCaseProvider, errorHandlerProvider);
  }

  public static AppAlarmSettingViewModel newInstance(PreferenceStore preferenceStore) {
    return new AppAlarmSettingViewModel(preferenceStore);
  }
}
