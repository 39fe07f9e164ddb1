/*
 * Builds a ReportReadViewModel in two stages. First, newInstance runs the constructor with the
 * report repository and the LogoutService-typed read use case. Then get fills fields declared on
 * the base view model types through their members injectors: the error handler, then the saved
 * state handle, preferences, and the scheduled, user and translate repositories. Every dependency
 * is fetched from its provider on each get, so each call yields a new view model.
 */
package com.dradalia.talsaro.presentation.report;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModelMembersInjector;

import app.network.api.LogoutService;

import app.preferences.PreferenceStore;

import repository.ReportApi;
import repository.ScheduledArchiveApi;
import repository.TranslateRepository;
import repository.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReportReadViewModelFactory implements Factory {
  private final Provider reportRepositoryProvider;

  private final Provider readUseCaseProvider;

  private final Provider errorHandlerProvider;

  private final Provider savedStateHandleProvider;

  private final Provider prefProvider;

  private final Provider scheduledRepositoryProvider;

  private final Provider userRepositoryProvider;

  private final Provider translateRepositoryProvider;

  /**
   * There are eight raw providers in a fixed order. The constructor and create must receive them
   * in the order get reads them, because a mix-up only shows as a failed cast at runtime.
   */
  public ReportReadViewModelFactory(Provider reportRepositoryProvider,
      Provider readUseCaseProvider, Provider errorHandlerProvider,
      Provider savedStateHandleProvider, Provider prefProvider,
      Provider scheduledRepositoryProvider, Provider userRepositoryProvider,
      Provider translateRepositoryProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.readUseCaseProvider = readUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.prefProvider = prefProvider;
    this.scheduledRepositoryProvider = scheduledRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.translateRepositoryProvider = translateRepositoryProvider;
  }

  public static ReportReadViewModelFactory create(Provider reportRepositoryProvider,
      Provider readUseCaseProvider, Provider errorHandlerProvider,
      Provider savedStateHandleProvider, Provider prefProvider,
      Provider scheduledRepositoryProvider, Provider userRepositoryProvider,
      Provider translateRepositoryProvider) {
    return new ReportReadViewModelFactory(reportRepositoryProvider, readUseCaseProvider, errorHandlerProvider, savedStateHandleProvider, prefProvider, scheduledRepositoryProvider, userRepositoryProvider, translateRepositoryProvider);
  }

  /**
   * This path runs the constructor only. The six field dependencies stay unset, so anyone calling
   * it directly must set them.
   */
  public static ReportReadViewModel newInstance(ReportApi reportRepository,
      LogoutService readUseCase) {
    return new ReportReadViewModel(reportRepository, readUseCase);
  }

  @Override
  public ReportReadViewModel get() {
    ReportReadViewModel instance = newInstance((ReportApi) reportRepositoryProvider.get(), (LogoutService) readUseCaseProvider.get());
    // Fields are set after construction, so the view model's constructor cannot rely on them. The
    // base view model's error handler goes in before the read-pager fields.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, (SavedStateHandle) savedStateHandleProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, (PreferenceStore) prefProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, (ScheduledArchiveApi) scheduledRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, (UserRepository) userRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, (TranslateRepository) translateRepositoryProvider.get());
    return instance;
  }
}
