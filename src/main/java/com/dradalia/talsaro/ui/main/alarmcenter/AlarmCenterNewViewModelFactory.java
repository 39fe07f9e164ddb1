/*
 * Dagger factory that builds AlarmCenterNewViewModel from an AlarmCenterApi and a DomainConfig,
 * then sets its error handler as a member. Each get() pulls fresh values from the three providers
 * and returns a new view model. create() and newInstance() give generated code a static way to
 * build the factory or the bare model.
 */
package com.dradalia.talsaro.ui.main.alarmcenter;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import repository.AlarmCenterApi;
import repository.DomainConfig;

public final class AlarmCenterNewViewModelFactory implements Factory<AlarmCenterNewViewModel> {
  private final Provider<AlarmCenterApi> repositoryProvider;

  private final Provider<DomainConfig> useCaseProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  @SuppressWarnings("unchecked")
  public AlarmCenterNewViewModelFactory(Provider<? extends AlarmCenterApi> repositoryProvider,
      Provider<? extends DomainConfig> useCaseProvider,
      Provider<? extends KApiErrorHandler> errorHandlerProvider) {
    // The raw casts let wildcard providers be stored as exact types; any value a Provider<?
    // extends X> returns is an X.
    this.repositoryProvider = (Provider) repositoryProvider;
    this.useCaseProvider = (Provider) useCaseProvider;
    this.errorHandlerProvider = (Provider) errorHandlerProvider;
  }

  @Override
  public AlarmCenterNewViewModel get() {
    AlarmCenterNewViewModel model = newInstance(repositoryProvider.get(), useCaseProvider.get());
    // The error handler is injected after construction, so it is not yet set while the constructor
    // runs.
    BaseViewModelMembersInjector.injectErrorHandler(model, errorHandlerProvider.get());
    return model;
  }

  public static AlarmCenterNewViewModelFactory create(
      Provider<? extends AlarmCenterApi> repositoryProvider,
      Provider<? extends DomainConfig> useCaseProvider,
      Provider<? extends KApiErrorHandler> errorHandlerProvider) {
    return new AlarmCenterNewViewModelFactory(repositoryProvider, useCaseProvider, errorHandlerProvider);
  }

  public static AlarmCenterNewViewModel newInstance(AlarmCenterApi repository,
      DomainConfig useCase) {
    return new AlarmCenterNewViewModel(repository, useCase);
  }
}
