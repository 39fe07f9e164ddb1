/*
 * Builds JoinRegisterClassNewViewModel instances for dependency injection from five providers.
 * Each get call asks four providers for the constructor arguments, builds the view model, and then
 * sets the error handler from the fifth through the base view model's member injector. newInstance
 * only calls the constructor, so the error handler is set only on the get path.
 */
package com.dradalia.talsaro.presentation.join;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import androidx.lifecycle.SavedStateHandle;

import app.network.api.LoginUseCase;

import repository.CenterApi;
import repository.JoinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinRegisterClassNewViewModel_Factory implements Factory<JoinRegisterClassNewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the LoginUseCase, which is passed as the constructor's second argument.
   */
  private final Provider<LoginUseCase> repositoryProvider;

  /**
   * Supplies the JoinRepository, which is passed as the third argument.
   */
  private final Provider<JoinRepository> userRepositoryProvider;

  /**
   * Supplies the CenterApi, which is passed as the fourth argument.
   */
  private final Provider<CenterApi> classRepositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public JoinRegisterClassNewViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginUseCase> repositoryProvider,
      Provider<JoinRepository> userRepositoryProvider,
      Provider<CenterApi> classRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public JoinRegisterClassNewViewModel get() {
    // The providers are read in constructor-parameter order, so a reordered or retyped constructor
    // must be matched here and in newInstance.
    JoinRegisterClassNewViewModel instance = newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), userRepositoryProvider.get(), classRepositoryProvider.get());
    // Runs after construction, so the handler injected here is not yet set while the view model's
    // constructor runs.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers; none of them is called until get.
   */
  public static JoinRegisterClassNewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginUseCase> repositoryProvider,
      Provider<JoinRepository> userRepositoryProvider,
      Provider<CenterApi> classRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new JoinRegisterClassNewViewModel_Factory(savedStateHandleProvider, repositoryProvider, userRepositoryProvider, classRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Positional construction: the saved state handle, then the login use case, the join repository
   * and the center API, in that order.
   */
  public static JoinRegisterClassNewViewModel newInstance(SavedStateHandle savedStateHandle,
      LoginUseCase repository, JoinRepository userRepository, CenterApi classRepository) {
    return new JoinRegisterClassNewViewModel(savedStateHandle, repository, userRepository, classRepository);
  }
}
