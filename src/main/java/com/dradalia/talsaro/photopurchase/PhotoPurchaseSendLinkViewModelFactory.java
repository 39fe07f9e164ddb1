package com.dradalia.talsaro.photopurchase;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.PhotoMemoryApi;

/**
 * The error handler is injected as a field after construction, not passed to the constructor.
 */
public final class PhotoPurchaseSendLinkViewModelFactory implements yh.b_2 {
  private final vj.a_2 savedStateHandleProvider;

  private final vj.a_2 repositoryProvider;

  private final vj.a_2 errorHandlerProvider;

  public PhotoPurchaseSendLinkViewModelFactory(vj.a_2 savedStateHandleProvider,
      vj.a_2 repositoryProvider,
      vj.a_2 errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PhotoPurchaseSendLinkViewModel get() {
    // Each call asks the providers again and builds a new view model.
    PhotoPurchaseSendLinkViewModel instance = newInstance((SavedStateHandle) savedStateHandleProvider.get(), (PhotoMemoryApi) repositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static PhotoPurchaseSendLinkViewModelFactory create(
      vj.a_2 savedStateHandleProvider,
      vj.a_2 repositoryProvider,
      vj.a_2 errorHandlerProvider) {
    return new PhotoPurchaseSendLinkViewModelFactory(savedStateHandleProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Constructor arguments only; callers must set the error handler themselves.
   */
  public static PhotoPurchaseSendLinkViewModel newInstance(SavedStateHandle savedStateHandle,
      PhotoMemoryApi repository) {
    return new PhotoPurchaseSendLinkViewModel(savedStateHandle, repository);
  }
}
