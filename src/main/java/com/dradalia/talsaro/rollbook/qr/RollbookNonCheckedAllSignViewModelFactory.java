/*
 * Creates RollbookNonCheckedAllSignViewModel instances whose only constructor dependency is a
 * SavedStateHandle. get builds the view model through newInstance, then sets the KApiErrorHandler
 * through BaseViewModelMembersInjector. Each get call asks both providers once and returns a new
 * instance.
 */
package com.dradalia.talsaro.rollbook.qr;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RollbookNonCheckedAllSignViewModelFactory implements Factory<RollbookNonCheckedAllSignViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public RollbookNonCheckedAllSignViewModelFactory(Provider<SavedStateHandle> savedStateProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RollbookNonCheckedAllSignViewModel get() {
    // The error handler is set after construction, so the constructor runs before the handler is
    // on the instance.
    RollbookNonCheckedAllSignViewModel instance = newInstance(savedStateProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static RollbookNonCheckedAllSignViewModelFactory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new RollbookNonCheckedAllSignViewModelFactory(savedStateProvider, errorHandlerProvider);
  }

  /**
   * Builds from a ready SavedStateHandle only; the error handler stays unset unless the caller
   * injects it.
   */
  public static RollbookNonCheckedAllSignViewModel newInstance(SavedStateHandle savedState) {
    return new RollbookNonCheckedAllSignViewModel(savedState);
  }
}
