package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.PhotoMemoryApi;

/**
 * No saved state is needed; only the repository goes to the constructor, and the error handler is
 * set afterwards.
 */
public final class PhotoPurchaseHistoryViewModelFactory implements yh.b_2 {
  private final vj.a_2 repositoryProvider;

  private final vj.a_2 errorHandlerProvider;

  public PhotoPurchaseHistoryViewModelFactory(vj.a_2 repositoryProvider,
      vj.a_2 errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PhotoPurchaseHistoryViewModel get() {
    // A new view model on every get().
    PhotoPurchaseHistoryViewModel instance = newInstance((PhotoMemoryApi) repositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static PhotoPurchaseHistoryViewModelFactory create(
      vj.a_2 repositoryProvider,
      vj.a_2 errorHandlerProvider) {
    return new PhotoPurchaseHistoryViewModelFactory(repositoryProvider, errorHandlerProvider);
  }

  /**
   * Callers using this directly must inject the error handler themselves.
   */
  public static PhotoPurchaseHistoryViewModel newInstance(PhotoMemoryApi repository) {
    return new PhotoPurchaseHistoryViewModel(repository);
  }
}
