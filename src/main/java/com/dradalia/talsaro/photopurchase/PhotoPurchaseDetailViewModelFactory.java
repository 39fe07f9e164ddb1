/*
 * Builds a new PhotoPurchaseDetailViewModel on each get() from a SavedStateHandle and a
 * PhotoMemoryApi repository taken from their providers. It then sets the error handler through the
 * base view-model members injector. Each get() calls every provider again, so whether the handle
 * or repository is shared depends on how those providers are scoped.
 */
package com.dradalia.talsaro.photopurchase;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.PhotoMemoryApi;

public final class PhotoPurchaseDetailViewModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider savedStateHandleProvider;

  private final javax.inject.Provider repositoryProvider;

  private final javax.inject.Provider errorHandlerProvider;

  public PhotoPurchaseDetailViewModelFactory(javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider repositoryProvider,
      javax.inject.Provider errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PhotoPurchaseDetailViewModel get() {
    PhotoPurchaseDetailViewModel instance = newInstance((SavedStateHandle) savedStateHandleProvider.get(), (PhotoMemoryApi) repositoryProvider.get());
    // Done after construction, so the constructor runs before the error handler exists on the
    // instance.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static PhotoPurchaseDetailViewModelFactory create(
      javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider repositoryProvider,
      javax.inject.Provider errorHandlerProvider) {
    return new PhotoPurchaseDetailViewModelFactory(savedStateHandleProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Static path used without the factory; it leaves the error handler unset.
   */
  public static PhotoPurchaseDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      PhotoMemoryApi repository) {
    return new PhotoPurchaseDetailViewModel(savedStateHandle, repository);
  }
}
