/*
 * Builds a new PhotoPurchaseMainViewModel on each get() from three provided dependencies: a
 * PhotoMemoryApi repository, a PreferenceStore and a BillingModule. It then sets the error handler
 * through the base view-model members injector. Each get() queries every provider again, so
 * instance sharing follows the providers' scoping.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.inapp.BillingModule;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.preferences.PreferenceStore;
import repository.PhotoMemoryApi;

public final class PhotoPurchaseMainViewModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider repositoryProvider;

  /**
   * Yields the PreferenceStore that the constructor receives as its helper argument.
   */
  private final javax.inject.Provider helperProvider;

  private final javax.inject.Provider billingModuleProvider;

  private final javax.inject.Provider errorHandlerProvider;

  public PhotoPurchaseMainViewModelFactory(javax.inject.Provider repositoryProvider,
      javax.inject.Provider helperProvider, javax.inject.Provider billingModuleProvider,
      javax.inject.Provider errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.billingModuleProvider = billingModuleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PhotoPurchaseMainViewModel get() {
    // Argument order follows the constructor: repository, preference store, billing module.
    PhotoPurchaseMainViewModel instance = newInstance((PhotoMemoryApi) repositoryProvider.get(), (PreferenceStore) helperProvider.get(), (BillingModule) billingModuleProvider.get());
    // Set after construction, so the constructor cannot rely on the error handler.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static PhotoPurchaseMainViewModelFactory create(
      javax.inject.Provider repositoryProvider, javax.inject.Provider helperProvider,
      javax.inject.Provider billingModuleProvider,
      javax.inject.Provider errorHandlerProvider) {
    return new PhotoPurchaseMainViewModelFactory(repositoryProvider, helperProvider, billingModuleProvider, errorHandlerProvider);
  }

  /**
   * Leaves the error handler unset; only get() injects it.
   */
  public static PhotoPurchaseMainViewModel newInstance(PhotoMemoryApi repository,
      PreferenceStore helper, BillingModule billingModule) {
    return new PhotoPurchaseMainViewModel(repository, helper, billingModule);
  }
}
