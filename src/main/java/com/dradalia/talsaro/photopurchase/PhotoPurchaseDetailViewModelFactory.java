package com.dradalia.talsaro.photopurchase;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.PhotoMemoryApi;

/**
 * The error handler is injected as a field after construction, not passed to the constructor.
 */
public final class PhotoPurchaseDetailViewModelFactory implements yh.b_2 {
  private final vj.a_2 savedStateHandleProvider;

  private final vj.a_2 repositoryProvider;

  private final vj.a_2 errorHandlerProvider;

  public PhotoPurchaseDetailViewModelFactory(vj.a_2 savedStateHandleProvider,
      vj.a_2 repositoryProvider,
      vj.a_2 errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PhotoPurchaseDetailViewModel get() {
    // Each call asks the providers again, so a new view model is created per get().
    PhotoPurchaseDetailViewModel instance = newInstance((SavedStateHandle) savedStateHandleProvider.get(), (PhotoMemoryApi) repositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static PhotoPurchaseDetailViewModelFactory create(
      vj.a_2 savedStateHandleProvider,
      vj.a_2 repositoryProvider,
      vj.a_2 errorHandlerProvider) {
    return new PhotoPurchaseDetailViewModelFactory(savedStateHandleProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Constructor arguments only; callers must set the error handler themselves.
   */
  public static PhotoPurchaseDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      PhotoMemoryApi repository) {
    return new PhotoPurchaseDetailViewModel(savedStateHandle, repository);
  }
}
