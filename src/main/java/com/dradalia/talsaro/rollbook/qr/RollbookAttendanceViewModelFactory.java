/*
 * Produces a fresh RollbookAttendanceViewModel on every get call. It passes an
 * AttendanceAdjustFormService and a SavedStateHandle to the constructor, then injects the
 * KApiErrorHandler through BaseViewModelMembersInjector.
 */
package com.dradalia.talsaro.rollbook.qr;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.network.api.AttendanceAdjustFormService;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RollbookAttendanceViewModelFactory implements Factory {
  /**
   * Cast to AttendanceAdjustFormService in get, the same service type the adjust factory uses.
   */
  private final Provider attendanceRepositoryProvider;

  private final Provider savedStateHandleProvider;

  private final Provider errorHandlerProvider;

  public RollbookAttendanceViewModelFactory(Provider attendanceRepositoryProvider,
      Provider savedStateHandleProvider, Provider errorHandlerProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * The constructor runs before the error handler is injected, so it must not depend on that
   * handler.
   */
  @Override
  public RollbookAttendanceViewModel get() {
    RollbookAttendanceViewModel instance = newInstance((AttendanceAdjustFormService) attendanceRepositoryProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  /**
   * All three parameters are raw Providers in constructor order; a swap compiles but throws
   * ClassCastException in get.
   */
  public static RollbookAttendanceViewModelFactory create(
      Provider attendanceRepositoryProvider, Provider savedStateHandleProvider,
      Provider errorHandlerProvider) {
    return new RollbookAttendanceViewModelFactory(attendanceRepositoryProvider, savedStateHandleProvider, errorHandlerProvider);
  }

  /**
   * Returns an instance without the error handler; get adds it.
   */
  public static RollbookAttendanceViewModel newInstance(
      AttendanceAdjustFormService attendanceAdjustFormService,
      SavedStateHandle savedStateHandle) {
    return new RollbookAttendanceViewModel(attendanceAdjustFormService, savedStateHandle);
  }
}
