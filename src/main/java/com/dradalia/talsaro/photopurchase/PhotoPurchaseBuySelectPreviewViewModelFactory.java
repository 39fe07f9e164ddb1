/*
 * Builds a new PhotoPurchaseBuySelectPreviewViewModel on every get(). The constructor takes a
 * SavedStateHandle and a BillingModule read from their providers, and the error handler is then
 * set through the base view-model members injector. Because the providers are held rather than
 * their values, each get() fetches again, and the providers' own scoping decides whether instances
 * are shared.
 */
package com.dradalia.talsaro.photopurchase;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.inapp.BillingModule;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

public final class PhotoPurchaseBuySelectPreviewViewModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider savedStateHandleProvider;

  private final javax.inject.Provider billingModuleProvider;

  private final javax.inject.Provider errorHandlerProvider;

  public PhotoPurchaseBuySelectPreviewViewModelFactory(
      javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider billingModuleProvider,
      javax.inject.Provider errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.billingModuleProvider = billingModuleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PhotoPurchaseBuySelectPreviewViewModel get() {
    PhotoPurchaseBuySelectPreviewViewModel instance = newInstance((SavedStateHandle) savedStateHandleProvider.get(), (BillingModule) billingModuleProvider.get());
    // Happens after construction, so nothing in the view model's constructor may depend on the
    // error handler.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static PhotoPurchaseBuySelectPreviewViewModelFactory create(
      javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider billingModuleProvider,
      javax.inject.Provider errorHandlerProvider) {
    return new PhotoPurchaseBuySelectPreviewViewModelFactory(savedStateHandleProvider, billingModuleProvider, errorHandlerProvider);
  }

  /**
   * Skips error-handler injection, so callers using this directly get a view model without it.
   */
  public static PhotoPurchaseBuySelectPreviewViewModel newInstance(SavedStateHandle savedStateHandle,
      BillingModule billingModule) {
    return new PhotoPurchaseBuySelectPreviewViewModel(savedStateHandle, billingModule);
  }
}
