/*
 * Supplies MyInfoChangeViewModel instances for dependency injection. get pulls a SavedStateHandle,
 * a UserRepository and a VerificationRepository from its providers and builds the view model
 * through newInstance. It then hands the new object to
 * BaseViewModelMembersInjector.injectErrorHandler with the error handler before returning it.
 * Because the error handler arrives after construction, it is only in place once get returns.
 * create and the public constructor build the same factory from the same four providers.
 */
package com.dradalia.talsaro.myinfo;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.UserRepository;
import repository.VerificationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyInfoChangeViewModelFactory implements Factory<MyInfoChangeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VerificationRepository> repositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public MyInfoChangeViewModelFactory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VerificationRepository> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Every call asks each provider again, so whether the dependencies are shared between view
   * models depends on how those providers are scoped.
   */
  @Override
  public MyInfoChangeViewModel get() {
    MyInfoChangeViewModel instance = newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), repositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MyInfoChangeViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VerificationRepository> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new MyInfoChangeViewModelFactory(savedStateHandleProvider, userRepositoryProvider, repositoryProvider, errorHandlerProvider);
  }

  public static MyInfoChangeViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, VerificationRepository repository) {
    return new MyInfoChangeViewModel(savedStateHandle, userRepository, repository);
  }
}
