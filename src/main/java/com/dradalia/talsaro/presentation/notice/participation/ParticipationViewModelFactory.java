/*
 * Builds a ParticipationViewModel from a SavedStateHandle and a SurveyApi, then sets its error
 * handler through BaseViewModelMembersInjector. get() takes fresh values from all three providers
 * on every call, so each call returns a new view model. newInstance does only the constructor step
 * and leaves the error handler unset.
 */
package com.dradalia.talsaro.presentation.notice.participation;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.SurveyApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ParticipationViewModelFactory implements Factory<ParticipationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SurveyApi> participationRepositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public ParticipationViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SurveyApi> participationRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.participationRepositoryProvider = participationRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ParticipationViewModel get() {
    ParticipationViewModel instance = newInstance(savedStateHandleProvider.get(), participationRepositoryProvider.get());
    // Field injection runs after construction, so the error handler is not yet set while the
    // ParticipationViewModel constructor runs.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ParticipationViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SurveyApi> participationRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new ParticipationViewModelFactory(savedStateHandleProvider, participationRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Only the constructor step; callers must set the error handler themselves.
   */
  public static ParticipationViewModel newInstance(SavedStateHandle savedStateHandle,
      SurveyApi participationRepository) {
    return new ParticipationViewModel(savedStateHandle, participationRepository);
  }
}
