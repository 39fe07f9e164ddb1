/*
 * Builds VerificationViewModel instances for dependency injection from four providers. Each get
 * call asks three providers for the constructor arguments, builds the view model, and then sets
 * the error handler from the fourth through the base view model's member injector. newInstance
 * only calls the constructor, so the error handler is set only on the get path.
 */
package com.dradalia.talsaro.presentation.join;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import androidx.lifecycle.SavedStateHandle;

import repository.UserRepository;
import repository.VerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationViewModel_Factory implements Factory<VerificationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the VerificationRepository, passed as the constructor's second argument.
   */
  private final Provider<VerificationRepository> repositoryProvider;

  /**
   * Supplies the UserRepository, passed as the third argument despite the field's name.
   */
  private final Provider<UserRepository> verificationRepositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public VerificationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerificationRepository> repositoryProvider,
      Provider<UserRepository> verificationRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.verificationRepositoryProvider = verificationRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public VerificationViewModel get() {
    // The providers are read in constructor-parameter order; swapping the two repository providers
    // would not compile, because their types differ.
    VerificationViewModel instance = newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), verificationRepositoryProvider.get());
    // Runs after construction, so the handler injected here is not yet set while the view model's
    // constructor runs.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers; none of them is called until get.
   */
  public static VerificationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerificationRepository> repositoryProvider,
      Provider<UserRepository> verificationRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new VerificationViewModel_Factory(savedStateHandleProvider, repositoryProvider, verificationRepositoryProvider, errorHandlerProvider);
  }

  public static VerificationViewModel newInstance(SavedStateHandle savedStateHandle,
      VerificationRepository repository, UserRepository verificationRepository) {
    return new VerificationViewModel(savedStateHandle, repository, verificationRepository);
  }
}
