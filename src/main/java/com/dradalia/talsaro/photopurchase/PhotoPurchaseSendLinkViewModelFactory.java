/*
 * Builds a new PhotoPurchaseSendLinkViewModel on each get() from a SavedStateHandle and a
 * PhotoMemoryApi repository taken from their providers. It then sets the error handler through the
 * base view-model members injector. Every get() calls the providers again, so whether the handle
 * or repository is shared depends on their scoping.
 */
package com.dradalia.talsaro.photopurchase;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.PhotoMemoryApi;

public final class PhotoPurchaseSendLinkViewModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider savedStateHandleProvider;

  private final javax.inject.Provider repositoryProvider;

  private final javax.inject.Provider errorHandlerProvider;

  public PhotoPurchaseSendLinkViewModelFactory(javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider repositoryProvider,
      javax.inject.Provider errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PhotoPurchaseSendLinkViewModel get() {
    PhotoPurchaseSendLinkViewModel instance = newInstance((SavedStateHandle) savedStateHandleProvider.get(), (PhotoMemoryApi) repositoryProvider.get());
    // Done after construction, so the constructor runs before the error handler is set on the
    // instance.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static PhotoPurchaseSendLinkViewModelFactory create(
      javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider repositoryProvider,
      javax.inject.Provider errorHandlerProvider) {
    return new PhotoPurchaseSendLinkViewModelFactory(savedStateHandleProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Static path used without the factory; it leaves the error handler unset.
   */
  public static PhotoPurchaseSendLinkViewModel newInstance(SavedStateHandle savedStateHandle,
      PhotoMemoryApi repository) {
    return new PhotoPurchaseSendLinkViewModel(savedStateHandle, repository);
  }
}
