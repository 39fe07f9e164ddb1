/*
 * Builds RollBookRequestViewModel instances from three providers. The SavedStateHandle and
 * AttendanceApi go to the constructor, and the KApiErrorHandler is set afterwards through
 * BaseViewModelMembersInjector. Each get call asks every provider once and returns a new view
 * model.
 */
package com.dradalia.talsaro.rollbook.qr;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.AttendanceApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RollBookRequestViewModelFactory implements Factory<RollBookRequestViewModel> {
  private final Provider<SavedStateHandle> viewModelStateProvider;

  private final Provider<AttendanceApi> repositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public RollBookRequestViewModelFactory(Provider<SavedStateHandle> viewModelStateProvider,
      Provider<AttendanceApi> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.viewModelStateProvider = viewModelStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RollBookRequestViewModel get() {
    // Construction comes first because the error handler is injected into an existing instance.
    RollBookRequestViewModel instance = newInstance(viewModelStateProvider.get(), repositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static RollBookRequestViewModelFactory create(
      Provider<SavedStateHandle> viewModelStateProvider,
      Provider<AttendanceApi> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new RollBookRequestViewModelFactory(viewModelStateProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Static so that callers already holding both dependencies can build a view model without
   * providers; it does not perform the error handler injection that get adds.
   */
  public static RollBookRequestViewModel newInstance(SavedStateHandle viewModelState,
      AttendanceApi repository) {
    return new RollBookRequestViewModel(viewModelState, repository);
  }
}
