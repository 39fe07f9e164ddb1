/*
 * Lets the dependency graph create QRScanTagViewModel. It holds three providers and draws from all
 * of them on each get: a saved-state handle and a use case feed the constructor, and an error
 * handler is set afterwards because the constructor does not take it. newInstance is the
 * constructor step alone.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.autoattd.AttdSettingUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds QRScanTagViewModel from the saved state (the screen's extras) and the settings use case,
 * then injects the error handler as a member; each get() yields a fresh instance.
 */
public final class QRScanTagViewModelFactory implements Factory<QRScanTagViewModel> {
  /**
   * Providers are asked on each get rather than at construction, so every view model receives
   * whatever the graph supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AttdSettingUseCase> useCaseProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public QRScanTagViewModelFactory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AttdSettingUseCase> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static QRScanTagViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AttdSettingUseCase> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new QRScanTagViewModelFactory(savedStateHandleProvider, useCaseProvider, errorHandlerProvider);
  }

  /**
   * The view model returned here has no error handler yet; get adds it in a second step.
   */
  public static QRScanTagViewModel newInstance(SavedStateHandle savedStateHandle, AttdSettingUseCase usecase) {
    return new QRScanTagViewModel(savedStateHandle, usecase);
  }

  @Override
  public QRScanTagViewModel get() {
    QRScanTagViewModel instance = newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
    // Runs after construction, so the view model's constructor cannot yet use the error handler.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
