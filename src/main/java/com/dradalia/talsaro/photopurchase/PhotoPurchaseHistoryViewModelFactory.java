/*
 * Creates a new PhotoPurchaseHistoryViewModel on each get() from the PhotoMemoryApi that its
 * repository provider returns. It then sets the error handler through the base view-model members
 * injector; no saved state is involved.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.PhotoMemoryApi;

public final class PhotoPurchaseHistoryViewModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider repositoryProvider;

  private final javax.inject.Provider errorHandlerProvider;

  public PhotoPurchaseHistoryViewModelFactory(javax.inject.Provider repositoryProvider,
      javax.inject.Provider errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PhotoPurchaseHistoryViewModel get() {
    PhotoPurchaseHistoryViewModel instance = newInstance((PhotoMemoryApi) repositoryProvider.get());
    // Runs after construction, so the constructor cannot rely on the error handler.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static PhotoPurchaseHistoryViewModelFactory create(
      javax.inject.Provider repositoryProvider,
      javax.inject.Provider errorHandlerProvider) {
    return new PhotoPurchaseHistoryViewModelFactory(repositoryProvider, errorHandlerProvider);
  }

  /**
   * Returns an instance without the error handler set; only get() injects it.
   */
  public static PhotoPurchaseHistoryViewModel newInstance(PhotoMemoryApi repository) {
    return new PhotoPurchaseHistoryViewModel(repository);
  }
}
