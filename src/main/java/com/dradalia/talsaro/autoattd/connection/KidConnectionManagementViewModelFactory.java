/*
 * Creates a KidConnectionManagementViewModel for Dagger on every get() call. Values from two
 * providers are passed to the constructor: a CenterSupportSystemUseCase, and a PreferenceStore
 * from the provider named connectionUseCaseProvider. The KApiErrorHandler is then set through
 * BaseViewModelMembersInjector.
 */
package com.dradalia.talsaro.autoattd.connection;

import com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.preferences.PreferenceStore;

public final class KidConnectionManagementViewModelFactory implements Factory<KidConnectionManagementViewModel> {
  private final Provider<CenterSupportSystemUseCase> cssucProvider;

  /**
   * Despite its name, this provider supplies a PreferenceStore, the second constructor argument.
   */
  private final Provider<PreferenceStore> connectionUseCaseProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public KidConnectionManagementViewModelFactory(
      Provider<CenterSupportSystemUseCase> cssucProvider,
      Provider<PreferenceStore> connectionUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.cssucProvider = cssucProvider;
    this.connectionUseCaseProvider = connectionUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public KidConnectionManagementViewModel get() {
    // Argument order matches the constructor: use case first, PreferenceStore second. Swapping
    // them would not compile, because the types differ.
    KidConnectionManagementViewModel instance = newInstance(cssucProvider.get(), connectionUseCaseProvider.get());
    // The error handler is injected only after construction, so newInstance called on its own
    // returns a view model that lacks it.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static KidConnectionManagementViewModelFactory create(
      Provider<CenterSupportSystemUseCase> cssucProvider,
      Provider<PreferenceStore> connectionUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new KidConnectionManagementViewModelFactory(cssucProvider, connectionUseCaseProvider, errorHandlerProvider);
  }

  public static KidConnectionManagementViewModel newInstance(CenterSupportSystemUseCase cssuc,
      PreferenceStore connectionUseCase) {
    return new KidConnectionManagementViewModel(cssuc, connectionUseCase);
  }
}
