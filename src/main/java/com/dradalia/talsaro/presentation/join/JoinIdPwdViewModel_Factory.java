/*
 * Builds JoinIdPwdViewModel instances for dependency injection from three providers. Each get call
 * asks every provider for a value, constructs the view model from the saved state handle and the
 * user repository, and then sets the error handler through the base view model's member injector.
 * newInstance only calls the constructor, so the error handler is set only on the get path.
 */
package com.dradalia.talsaro.presentation.join;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import androidx.lifecycle.SavedStateHandle;

import repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinIdPwdViewModel_Factory implements Factory<JoinIdPwdViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public JoinIdPwdViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public JoinIdPwdViewModel get() {
    JoinIdPwdViewModel instance = newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
    // Runs after construction, so the handler injected here is not yet set while the view model's
    // constructor runs.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get.
   */
  public static JoinIdPwdViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new JoinIdPwdViewModel_Factory(savedStateHandleProvider, repositoryProvider, errorHandlerProvider);
  }

  public static JoinIdPwdViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository repository) {
    return new JoinIdPwdViewModel(savedStateHandle, repository);
  }
}
