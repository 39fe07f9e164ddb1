/*
 * Creates UrgentNoticeViewModel instances in two steps: the constructor receives the preference
 * store and repository, and then the KApiErrorHandler is injected into the finished instance. Each
 * get call asks all three providers for a value, so how far a dependency is shared depends on how
 * those providers are scoped.
 */
package com.dradalia.talsaro.urgentnotice;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.preferences.PreferenceStore;

import repository.UrgentNoticeRepository;

public final class UrgentNoticeViewModelFactory implements dagger.internal.Factory<UrgentNoticeViewModel> {
  /**
   * Supplies the value passed as the constructor's first argument, which is named useCase there.
   */
  private final javax.inject.Provider<PreferenceStore> useCaseProvider;

  private final javax.inject.Provider<UrgentNoticeRepository> repositoryProvider;

  private final javax.inject.Provider<KApiErrorHandler> errorHandlerProvider;

  public UrgentNoticeViewModelFactory(javax.inject.Provider<PreferenceStore> useCaseProvider,
      javax.inject.Provider<UrgentNoticeRepository> repositoryProvider,
      javax.inject.Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public UrgentNoticeViewModel get() {
    // newInstance does construction only, so calling it alone skips the injectErrorHandler step
    // that get adds afterwards.
    UrgentNoticeViewModel instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static UrgentNoticeViewModelFactory create(javax.inject.Provider<PreferenceStore> useCaseProvider,
      javax.inject.Provider<UrgentNoticeRepository> repositoryProvider,
      javax.inject.Provider<KApiErrorHandler> errorHandlerProvider) {
    return new UrgentNoticeViewModelFactory(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  public static UrgentNoticeViewModel newInstance(PreferenceStore useCase,
      UrgentNoticeRepository repository) {
    return new UrgentNoticeViewModel(useCase, repository);
  }
}
