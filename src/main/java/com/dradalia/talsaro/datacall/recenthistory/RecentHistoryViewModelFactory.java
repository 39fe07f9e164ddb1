/*
 * Builds RecentHistoryViewModel instances for Dagger. Each get call resolves all four providers
 * and builds the view model from the KinolinkSendBirdApi, UpdateCheckService and DirectCallService
 * values through newInstance. It then sets the error handler on the new instance through
 * BaseViewModelMembersInjector, since the handler is injected as a member rather than passed to
 * the constructor.
 */
package com.dradalia.talsaro.datacall.recenthistory;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.KinolinkSendBirdApi;

import app.network.api.DirectCallService;
import app.network.api.UpdateCheckService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RecentHistoryViewModelFactory implements Factory<RecentHistoryViewModel> {
  private final Provider<KinolinkSendBirdApi> useCaseProvider;

  private final Provider<UpdateCheckService> repositoryProvider;

  private final Provider<DirectCallService> sessionProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public RecentHistoryViewModelFactory(Provider<KinolinkSendBirdApi> useCaseProvider,
      Provider<UpdateCheckService> repositoryProvider,
      Provider<DirectCallService> sessionProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RecentHistoryViewModel get() {
    // Values go in the constructor's order: KinolinkSendBirdApi, then UpdateCheckService, then
    // DirectCallService.
    RecentHistoryViewModel instance = newInstance(useCaseProvider.get(), repositoryProvider.get(), sessionProvider.get());
    // This runs only after construction, so the handler is still unset while the constructor
    // executes.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static RecentHistoryViewModelFactory create(Provider<KinolinkSendBirdApi> useCaseProvider,
      Provider<UpdateCheckService> repositoryProvider,
      Provider<DirectCallService> sessionProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new RecentHistoryViewModelFactory(useCaseProvider, repositoryProvider, sessionProvider, errorHandlerProvider);
  }

  /**
   * Skips the error handler, so code calling this directly must inject the handler itself.
   */
  public static RecentHistoryViewModel newInstance(KinolinkSendBirdApi useCase,
      UpdateCheckService repository, DirectCallService session) {
    return new RecentHistoryViewModel(useCase, repository, session);
  }
}
