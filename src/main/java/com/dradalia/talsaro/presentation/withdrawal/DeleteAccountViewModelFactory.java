/*
 * Builds DeleteAccountViewModel instances for Dagger from two providers: the use case goes into
 * the constructor, and the error handler is set on the finished object afterwards.
 */
package com.dradalia.talsaro.presentation.withdrawal;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.myinfo.deletion.DeleteAccountUseCase;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeleteAccountViewModelFactory implements Factory<DeleteAccountViewModel> {
  /**
   * Asked once per get() call, right before construction.
   */
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public DeleteAccountViewModelFactory(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Each get() pulls a fresh value from both providers and returns a new view model; the use
    // case must exist before the constructor runs.
    DeleteAccountViewModel instance = newInstance(deleteAccountUseCaseProvider.get());
    // Only possible once the instance exists, so this step has to follow construction.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static DeleteAccountViewModelFactory create(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new DeleteAccountViewModelFactory(deleteAccountUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Constructs with the use case alone; the object it returns has no error handler set.
   */
  public static DeleteAccountViewModel newInstance(DeleteAccountUseCase deleteAccountUseCase) {
    return new DeleteAccountViewModel(deleteAccountUseCase);
  }
}
