package com.dradalia.talsaro.presentation.notice.participation;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.SurveyApi;

import vj.a_2;

import yh.b_2;

/**
 * Builds a ParticipationViewModel with its constructor arguments, then sets the inherited error
 * handler field.
 */
public final class ParticipationViewModelFactory implements b_2<ParticipationViewModel> {
  private final a_2<SavedStateHandle> savedStateHandleProvider;

  private final a_2<SurveyApi> participationRepositoryProvider;

  private final a_2<KApiErrorHandler> errorHandlerProvider;

  public ParticipationViewModelFactory(a_2<SavedStateHandle> savedStateHandleProvider,
      a_2<SurveyApi> participationRepositoryProvider,
      a_2<KApiErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.participationRepositoryProvider = participationRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Each call yields a new instance; the error handler is set after construction, so the ViewModel
   * constructor cannot use it.
   */
  @Override
  public ParticipationViewModel get() {
    ParticipationViewModel instance = newInstance(savedStateHandleProvider.get(), participationRepositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ParticipationViewModelFactory create(
      a_2<SavedStateHandle> savedStateHandleProvider,
      a_2<SurveyApi> participationRepositoryProvider,
      a_2<KApiErrorHandler> errorHandlerProvider) {
    return new ParticipationViewModelFactory(savedStateHandleProvider, participationRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Keeps construction in one place so both get() and callers outside the factory build it the
   * same way.
   */
  public static ParticipationViewModel newInstance(SavedStateHandle savedStateHandle,
      SurveyApi participationRepository) {
    return new ParticipationViewModel(savedStateHandle, participationRepository);
  }
}
