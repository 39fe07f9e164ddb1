/*
 * Dagger factory that builds RollBookAddMemberViewModel from a SavedStateHandle and an
 * AttendanceApi, then sets its error handler through BaseViewModelMembersInjector. Each get call
 * asks every provider once and always constructs a new view model. The static create and
 * newInstance methods let callers build the factory or the view model without the injection step.
 */
package com.dradalia.talsaro.rollbook.qr;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;

import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.AttendanceApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RollbookAddMemberViewModelFactory implements Factory<RollBookAddMemberViewModel> {
  /**
   * Providers are kept rather than values, so dependencies are resolved at each get call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AttendanceApi> repositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public RollbookAddMemberViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AttendanceApi> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RollBookAddMemberViewModel get() {
    // The constructor receives only two dependencies; the error handler is set after construction,
    // so the constructor cannot use it.
    RollBookAddMemberViewModel instance = newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static RollbookAddMemberViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AttendanceApi> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new RollbookAddMemberViewModelFactory(savedStateHandleProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Constructs the view model only; the error handler is not set on this path.
   */
  public static RollBookAddMemberViewModel newInstance(SavedStateHandle savedStateHandle,
      AttendanceApi repository) {
    return new RollBookAddMemberViewModel(savedStateHandle, repository);
  }
}
