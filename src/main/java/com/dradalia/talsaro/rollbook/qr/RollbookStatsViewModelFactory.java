/*
 * Creates a new RollbookStatsViewModel on each get call. A SavedStateHandle, an AttendanceApi and
 * an AttendanceAdjustRepository are passed to the constructor in that order. The KApiErrorHandler
 * is then set through BaseViewModelMembersInjector, so the handler is present only once get
 * returns. newInstance builds the same object without that last step.
 */
package com.dradalia.talsaro.rollbook.qr;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.AttendanceAdjustRepository;
import repository.AttendanceApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RollbookStatsViewModelFactory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider attendanceRepositoryProvider;

  /**
   * Despite its name, this Provider is cast to AttendanceAdjustRepository in get.
   */
  private final Provider statsRepositoryProvider;

  private final Provider errorHandlerProvider;

  public RollbookStatsViewModelFactory(Provider savedStateHandleProvider,
      Provider attendanceRepositoryProvider, Provider statsRepositoryProvider,
      Provider errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.statsRepositoryProvider = statsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Error handler injection follows construction, so the RollbookStatsViewModel constructor cannot
   * use it.
   */
  @Override
  public RollbookStatsViewModel get() {
    RollbookStatsViewModel instance = newInstance((SavedStateHandle) savedStateHandleProvider.get(), (AttendanceApi) attendanceRepositoryProvider.get(), (AttendanceAdjustRepository) statsRepositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  /**
   * Four raw Providers in constructor order; swapping any two compiles but fails at the casts in
   * get.
   */
  public static RollbookStatsViewModelFactory create(Provider savedStateHandleProvider,
      Provider attendanceRepositoryProvider, Provider statsRepositoryProvider,
      Provider errorHandlerProvider) {
    return new RollbookStatsViewModelFactory(savedStateHandleProvider, attendanceRepositoryProvider, statsRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Leaves the error handler unset; only get adds it.
   */
  public static RollbookStatsViewModel newInstance(SavedStateHandle savedStateHandle,
      AttendanceApi attendanceRepository, AttendanceAdjustRepository statsRepository) {
    return new RollbookStatsViewModel(savedStateHandle, attendanceRepository, statsRepository);
  }
}
