/*
 * Creates a fresh FolderSettingViewModel on each get call. The FolderApi value goes to the
 * constructor, and then the error handler is set through BaseViewModelMembersInjector. Since the
 * handler is set after construction, it is still unset while the constructor runs.
 */
package com.dradalia.talsaro.folder.setting;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.FolderApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FolderSettingViewModelFactory implements Factory<FolderSettingViewModel> {

  /**
   * Despite the name, this supplies the FolderApi passed to the view model's constructor.
   */
  private final Provider<FolderApi> viewModelProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public FolderSettingViewModelFactory(Provider<FolderApi> viewModelProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FolderSettingViewModel get() {
    FolderSettingViewModel instance = newInstance(viewModelProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static FolderSettingViewModelFactory create(Provider<FolderApi> viewModel,
      Provider<KApiErrorHandler> errorHandler) {
    return new FolderSettingViewModelFactory(viewModel, errorHandler);
  }

  /**
   * Skips the error handler, so code that calls this directly must set the handler itself.
   */
  public static FolderSettingViewModel newInstance(FolderApi viewModel) {
    return new FolderSettingViewModel(viewModel);
  }
}
