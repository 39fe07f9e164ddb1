/*
 * Creates a new PhotoPurchaseBuySelectChildViewModel on each get() with its no-argument
 * constructor, then sets its error handler from the held provider. The error handler is the only
 * dependency this factory keeps.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

public final class PhotoPurchaseBuySelectChildViewModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider errorHandlerProvider;

  public PhotoPurchaseBuySelectChildViewModelFactory(
      javax.inject.Provider errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PhotoPurchaseBuySelectChildViewModel get() {
    PhotoPurchaseBuySelectChildViewModel instance = newInstance();
    // Set after construction, so the constructor cannot use the error handler.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static PhotoPurchaseBuySelectChildViewModelFactory create(
      javax.inject.Provider errorHandlerProvider) {
    return new PhotoPurchaseBuySelectChildViewModelFactory(errorHandlerProvider);
  }

  /**
   * Returns an instance without the error handler set.
   */
  public static PhotoPurchaseBuySelectChildViewModel newInstance() {
    return new PhotoPurchaseBuySelectChildViewModel();
  }
}
