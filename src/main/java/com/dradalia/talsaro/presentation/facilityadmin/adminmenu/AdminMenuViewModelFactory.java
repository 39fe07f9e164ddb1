/*
 * Builds AdminMenuViewModel for Dagger in two steps. newInstance passes an ElectronicAttendanceApi
 * and a CenterApi to the constructor, and then get() sets the error handler through
 * BaseViewModelMembersInjector. Every get() call pulls values from all three providers, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.CenterApi;
import repository.ElectronicAttendanceApi;

public final class AdminMenuViewModelFactory implements Factory<AdminMenuViewModel> {
  private final Provider<ElectronicAttendanceApi> useCaseProvider;

  private final Provider<CenterApi> repositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public AdminMenuViewModelFactory(Provider<ElectronicAttendanceApi> useCaseProvider,
      Provider<CenterApi> repositoryProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AdminMenuViewModel get() {
    AdminMenuViewModel instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // The handler is set only after the constructor has returned, so any code in the
    // AdminMenuViewModel constructor runs before the handler is present.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static AdminMenuViewModelFactory create(
      Provider<ElectronicAttendanceApi> useCaseProvider, Provider<CenterApi> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new AdminMenuViewModelFactory(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Being static, this lets callers build the view model from ready values without providers, but
   * it skips the error-handler step.
   */
  public static AdminMenuViewModel newInstance(ElectronicAttendanceApi useCase,
      CenterApi repository) {
    return new AdminMenuViewModel(useCase, repository);
  }
}
