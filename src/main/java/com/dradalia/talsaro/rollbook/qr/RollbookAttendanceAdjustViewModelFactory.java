/*
 * Builds a new RollbookAttendanceAdjustViewModel per get call. An AttendanceAdjustFormService and
 * a SavedStateHandle go to the constructor, and BaseViewModelMembersInjector then sets the
 * KApiErrorHandler.
 */
package com.dradalia.talsaro.rollbook.qr;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.network.api.AttendanceAdjustFormService;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RollbookAttendanceAdjustViewModelFactory implements Factory {
  /**
   * Named for attendance but cast to AttendanceAdjustFormService in get.
   */
  private final Provider attendanceRepositoryProvider;

  private final Provider savedStateHandleProvider;

  private final Provider errorHandlerProvider;

  public RollbookAttendanceAdjustViewModelFactory(Provider attendanceRepositoryProvider,
      Provider savedStateHandleProvider, Provider errorHandlerProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * The form service is passed first, then the SavedStateHandle; the error handler arrives only
   * after the constructor returns.
   */
  @Override
  public RollbookAttendanceAdjustViewModel get() {
    RollbookAttendanceAdjustViewModel instance = newInstance((AttendanceAdjustFormService) attendanceRepositoryProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  /**
   * Parameter order matches the constructor; because all three are raw Providers, a swap compiles
   * and fails only at the casts in get.
   */
  public static RollbookAttendanceAdjustViewModelFactory create(
      Provider attendanceRepositoryProvider, Provider savedStateHandleProvider,
      Provider errorHandlerProvider) {
    return new RollbookAttendanceAdjustViewModelFactory(attendanceRepositoryProvider, savedStateHandleProvider, errorHandlerProvider);
  }

  /**
   * Leaves the error handler unset; only get adds it.
   */
  public static RollbookAttendanceAdjustViewModel newInstance(
      AttendanceAdjustFormService attendanceAdjustFormService,
      SavedStateHandle savedStateHandle) {
    return new RollbookAttendanceAdjustViewModel(attendanceAdjustFormService, savedStateHandle);
  }
}
