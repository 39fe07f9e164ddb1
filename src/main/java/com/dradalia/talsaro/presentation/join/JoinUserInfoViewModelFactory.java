/*
 * Dagger factory that builds a JoinUserInfoViewModel. get takes a SavedStateHandle and a
 * VerificationRepository from their providers for the constructor. It then sets the error handler
 * on the new instance through BaseViewModelMembersInjector. Each get call queries each provider
 * once and returns a newly constructed view model.
 */
package com.dradalia.talsaro.presentation.join;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import repository.VerificationRepository;

public final class JoinUserInfoViewModelFactory implements Factory<JoinUserInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VerificationRepository> repositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public JoinUserInfoViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerificationRepository> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public JoinUserInfoViewModel get() {
    // Constructor arguments come first, and the error handler is set only after construction, so
    // it is not yet set while the constructor runs.
    JoinUserInfoViewModel instance = newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static JoinUserInfoViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerificationRepository> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new JoinUserInfoViewModelFactory(savedStateHandleProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Plain constructor call with no member injection, so a view model built only through this has
   * no error handler set.
   */
  public static JoinUserInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      VerificationRepository repository) {
    return new JoinUserInfoViewModel(savedStateHandle, repository);
  }
}
