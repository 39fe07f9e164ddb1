/*
 * Builds a new PhotoPurchaseBuyDetailViewModel on every get(). It pulls a SavedStateHandle and a
 * BillingModule from their providers for the constructor, then sets the error handler through the
 * base view-model members injector. The providers are stored rather than their values, so each
 * get() asks them again, and the providers' own scoping decides whether anything is shared.
 */
package com.dradalia.talsaro.photopurchase;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.inapp.BillingModule;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

public final class PhotoPurchaseBuyDetailViewModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider savedStateHandleProvider;

  private final javax.inject.Provider billingModuleProvider;

  private final javax.inject.Provider errorHandlerProvider;

  public PhotoPurchaseBuyDetailViewModelFactory(
      javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider billingModuleProvider,
      javax.inject.Provider errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.billingModuleProvider = billingModuleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PhotoPurchaseBuyDetailViewModel get() {
    PhotoPurchaseBuyDetailViewModel instance = newInstance((SavedStateHandle) savedStateHandleProvider.get(), (BillingModule) billingModuleProvider.get());
    // Runs after construction, so the view model's constructor cannot rely on the error handler
    // being set yet.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static PhotoPurchaseBuyDetailViewModelFactory create(
      javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider billingModuleProvider,
      javax.inject.Provider errorHandlerProvider) {
    return new PhotoPurchaseBuyDetailViewModelFactory(savedStateHandleProvider, billingModuleProvider, errorHandlerProvider);
  }

  /**
   * Constructor-only path: the returned view model has no error handler until one is injected
   * separately.
   */
  public static PhotoPurchaseBuyDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      BillingModule billingModule) {
    return new PhotoPurchaseBuyDetailViewModel(savedStateHandle, billingModule);
  }
}
