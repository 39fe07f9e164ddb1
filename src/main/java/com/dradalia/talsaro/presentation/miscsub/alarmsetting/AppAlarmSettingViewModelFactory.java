package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import of.PreferenceStore;
import vj.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppAlarmSettingViewModelFactory implements yh.b_2<AppAlarmSettingViewModel> {
  private final a_2<PreferenceStore> useCaseProvider;

  private final a_2<KApiErrorHandler> errorHandlerProvider;

  public AppAlarmSettingViewModelFactory(a_2<PreferenceStore> useCaseProvider,
      a_2<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AppAlarmSettingViewModel get() {
    // Providers are read on every call, so each call yields a new view model with the current
    // bindings.
    AppAlarmSettingViewModel instance = newInstance(useCaseProvider.get());
    // Must run before the instance is returned, or the view model reaches callers without an error
    // handler.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static AppAlarmSettingViewModelFactory create(
      a_2<PreferenceStore> useCaseProvider, a_2<KApiErrorHandler> errorHandlerProvider) {
    return new AppAlarmSettingViewModelFactory(useCaseProvider, errorHandlerProvider);
  }

  public static AppAlarmSettingViewModel newInstance(PreferenceStore preferenceStore) {
    return new AppAlarmSettingViewModel(preferenceStore);
  }
}
