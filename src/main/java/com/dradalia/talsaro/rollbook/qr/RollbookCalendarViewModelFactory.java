/*
 * Creates RollbookCalendarViewModel instances. get pulls a CenterApi, an AttendanceApi and an
 * AttendanceAdjustRepository from their providers and passes them to the constructor in that order
 * through newInstance. It then sets the KApiErrorHandler through BaseViewModelMembersInjector.
 * Every get call yields a new view model.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.AttendanceAdjustRepository;
import repository.AttendanceApi;
import repository.CenterApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RollbookCalendarViewModelFactory implements Factory<RollbookCalendarViewModel> {
  /**
   * Provider of the CenterApi passed as the constructor's first argument.
   */
  private final Provider<CenterApi> useCaseProvider;

  private final Provider<AttendanceApi> repositoryProvider;

  /**
   * Provider of the AttendanceAdjustRepository passed as the third argument.
   */
  private final Provider<AttendanceAdjustRepository> settingsProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public RollbookCalendarViewModelFactory(Provider<CenterApi> useCaseProvider,
      Provider<AttendanceApi> repositoryProvider,
      Provider<AttendanceAdjustRepository> settingsProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RollbookCalendarViewModel get() {
    // The three arguments have distinct types, so a reordering here fails to compile instead of
    // mixing up dependencies.
    RollbookCalendarViewModel instance = newInstance(useCaseProvider.get(), repositoryProvider.get(), settingsProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static RollbookCalendarViewModelFactory create(Provider<CenterApi> useCaseProvider,
      Provider<AttendanceApi> repositoryProvider,
      Provider<AttendanceAdjustRepository> settingsProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new RollbookCalendarViewModelFactory(useCaseProvider, repositoryProvider, settingsProvider, errorHandlerProvider);
  }

  /**
   * Static entry for building from ready dependencies; unlike get, it leaves the error handler
   * unset.
   */
  public static RollbookCalendarViewModel newInstance(CenterApi useCase,
      AttendanceApi repository, AttendanceAdjustRepository settings) {
    return new RollbookCalendarViewModel(useCase, repository, settings);
  }
}
