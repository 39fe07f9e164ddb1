/*
 * Builds a new FolderSelectViewModel on every get call. The FolderApi value is passed to the
 * constructor, and the error handler is set afterwards through BaseViewModelMembersInjector.
 * Because of this order, the handler is not yet set while the constructor runs.
 */
package com.dradalia.talsaro.folder.select;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.FolderApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FolderSelectViewModelFactory implements Factory<FolderSelectViewModel> {

  /**
   * Despite its name, this holds the FolderApi binding whose value becomes the constructor
   * argument.
   */
  private final Provider<FolderApi> viewModelProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public FolderSelectViewModelFactory(Provider<FolderApi> viewModelProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FolderSelectViewModel get() {
    FolderSelectViewModel instance = newInstance(viewModelProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static FolderSelectViewModelFactory create(Provider<FolderApi> viewModel,
      Provider<KApiErrorHandler> errorHandler) {
    return new FolderSelectViewModelFactory(viewModel, errorHandler);
  }

  /**
   * Constructs the view model without setting the error handler, so direct callers have to inject
   * it themselves.
   */
  public static FolderSelectViewModel newInstance(FolderApi viewModel) {
    return new FolderSelectViewModel(viewModel);
  }
}
