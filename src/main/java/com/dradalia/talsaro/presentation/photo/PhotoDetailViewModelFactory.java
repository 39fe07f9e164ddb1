/*
 * Creates photo-detail view models: get() resolves the saved-state handle and ad service, builds
 * the view model, then sets its error handler through the shared base injector. Every get() call
 * asks each provider again, so a new SavedStateHandle reaches each new view model if the provider
 * supplies one.
 */
package com.dradalia.talsaro.presentation.photo;

import androidx.lifecycle.SavedStateHandle;

import app.network.api.PhotoDetailAdService;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PhotoDetailViewModelFactory implements Factory<PhotoDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PhotoDetailAdService> repositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public PhotoDetailViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhotoDetailAdService> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PhotoDetailViewModel get() {
    // The saved-state handle comes first, matching the PhotoDetailViewModel constructor's
    // parameter order.
    PhotoDetailViewModel instance = newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
    // Done after construction, so the error handler is not available inside the constructor.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static PhotoDetailViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhotoDetailAdService> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new PhotoDetailViewModelFactory(savedStateHandleProvider, repositoryProvider, errorHandlerProvider);
  }

  public static PhotoDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      PhotoDetailAdService repository) {
    // No member injection here; the error handler stays unset.
    return new PhotoDetailViewModel(savedStateHandle, repository);
  }
}
