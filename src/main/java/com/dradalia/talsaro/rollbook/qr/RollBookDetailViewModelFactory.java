/*
 * Creates a new RollBookDetailViewModel on every get call from five Providers. Four values go to
 * the constructor in the order SavedStateHandle, PreferenceStore, AttendanceApi,
 * AttendanceAdjustRepository. The KApiErrorHandler is then set through
 * BaseViewModelMembersInjector. The static create and newInstance methods let callers use
 * Providers or ready values.
 */
package com.dradalia.talsaro.rollbook.qr;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.preferences.PreferenceStore;

import repository.AttendanceAdjustRepository;
import repository.AttendanceApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RollBookDetailViewModelFactory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider prefProvider;

  private final Provider attendanceRepositoryProvider;

  /**
   * Despite its name, this Provider is cast to AttendanceAdjustRepository in get.
   */
  private final Provider statsRepositoryProvider;

  private final Provider errorHandlerProvider;

  public RollBookDetailViewModelFactory(Provider savedStateHandleProvider, Provider prefProvider,
      Provider attendanceRepositoryProvider, Provider statsRepositoryProvider,
      Provider errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.prefProvider = prefProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.statsRepositoryProvider = statsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * The error handler is set only after construction, so nothing in the RollBookDetailViewModel
   * constructor may use it.
   */
  @Override
  public RollBookDetailViewModel get() {
    RollBookDetailViewModel instance = newInstance((SavedStateHandle) savedStateHandleProvider.get(), (PreferenceStore) prefProvider.get(), (AttendanceApi) attendanceRepositoryProvider.get(), (AttendanceAdjustRepository) statsRepositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  /**
   * All five parameters are raw Providers; their order must match the constructor's, since a swap
   * compiles but fails at the casts in get.
   */
  public static RollBookDetailViewModelFactory create(Provider savedStateHandleProvider,
      Provider prefProvider, Provider attendanceRepositoryProvider,
      Provider statsRepositoryProvider, Provider errorHandlerProvider) {
    return new RollBookDetailViewModelFactory(savedStateHandleProvider, prefProvider, attendanceRepositoryProvider, statsRepositoryProvider, errorHandlerProvider);
  }

  public static RollBookDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      PreferenceStore pref, AttendanceApi attendanceRepository,
      AttendanceAdjustRepository statsRepository) {
    return new RollBookDetailViewModel(savedStateHandle, pref, attendanceRepository, statsRepository);
  }
}
