/*
 * Builds MealReadViewModel for Dagger. get takes a SavedStateHandle, a MenuApi and a CenterApi
 * from their providers, passes them to the constructor, then sets the error handler field that the
 * base view model declares. Each call to get yields a new instance.
 */
package com.dradalia.talsaro.presentation.meal;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.CenterApi;
import repository.MenuApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MealReadViewModelFactory implements Factory<MealReadViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  private final Provider<CenterApi> secondRepositoryProvider;

  private final Provider<MenuApi> repositoryProvider;

  /**
   * Parameters come in the order handle, MenuApi, CenterApi, error handler, which differs from the
   * field order. Callers must follow this list.
   */
  public MealReadViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<MenuApi> repositoryProvider, Provider<CenterApi> secondRepositoryProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.secondRepositoryProvider = secondRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MealReadViewModel get() {
    MealReadViewModel instance = newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), secondRepositoryProvider.get());
    // Runs after construction, so the error handler is still unset while the MealReadViewModel
    // constructor executes.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MealReadViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuApi> repositoryProvider,
      Provider<CenterApi> secondRepositoryProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    return new MealReadViewModelFactory(savedStateHandleProvider, repositoryProvider, secondRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Performs only the constructor call; a view model made this way has no error handler until one
   * is injected.
   */
  public static MealReadViewModel newInstance(SavedStateHandle savedStateHandle, MenuApi repository,
      CenterApi secondRepository) {
    return new MealReadViewModel(savedStateHandle, repository, secondRepository);
  }
}
