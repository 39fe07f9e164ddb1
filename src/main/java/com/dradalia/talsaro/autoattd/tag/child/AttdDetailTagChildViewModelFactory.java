/*
 * Builds AttdDetailTagChildViewModel instances for the injection graph. get draws a
 * SavedStateHandle and a setting use case from their providers and passes both to the constructor
 * through newInstance. It then sets an error handler on the new view model as a member. All three
 * providers are asked again on every get, so whether a dependency is shared depends on the
 * provider's scope.
 */
package com.dradalia.talsaro.autoattd.tag.child;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttdDetailTagChildViewModelFactory implements Factory<AttdDetailTagChildViewModel> {
  /**
   * Supplies the SavedStateHandle given to the view model as its first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<com.dradalia.talsaro.autoattd.AttdSettingUseCase> settingUseCaseProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public AttdDetailTagChildViewModelFactory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<com.dradalia.talsaro.autoattd.AttdSettingUseCase> settingUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.settingUseCaseProvider = settingUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static AttdDetailTagChildViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<com.dradalia.talsaro.autoattd.AttdSettingUseCase> settingUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new AttdDetailTagChildViewModelFactory(savedStateHandleProvider, settingUseCaseProvider, errorHandlerProvider);
  }

  public static AttdDetailTagChildViewModel newInstance(SavedStateHandle savedStateHandle,
      com.dradalia.talsaro.autoattd.AttdSettingUseCase attdSettingUseCase) {
    return new AttdDetailTagChildViewModel(savedStateHandle, attdSettingUseCase);
  }

  @Override
  public AttdDetailTagChildViewModel get() {
    // The argument order here must match newInstance: state handle first, then use case. Both
    // parameters are different types, so swapping the providers would not compile.
    AttdDetailTagChildViewModel instance = newInstance(savedStateHandleProvider.get(), settingUseCaseProvider.get());
    // Applied after construction, so the error handler is unavailable inside the view model's
    // constructor.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
