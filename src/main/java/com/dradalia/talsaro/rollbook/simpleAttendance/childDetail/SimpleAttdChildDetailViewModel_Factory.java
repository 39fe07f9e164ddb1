/*
 * Builds SimpleAttdChildDetailViewModel objects. Each get call takes a SimpleAttdRepository from
 * its provider and passes it to the constructor. It then sets the inherited error handler through
 * BaseViewModelMembersInjector before returning the instance.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.SimpleAttdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleAttdChildDetailViewModel_Factory implements Factory<SimpleAttdChildDetailViewModel> {
  /**
   * Provides the SimpleAttdRepository handed to the view model's constructor.
   */
  private final Provider<SimpleAttdRepository> useCaseProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public SimpleAttdChildDetailViewModel_Factory(Provider<SimpleAttdRepository> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SimpleAttdChildDetailViewModel get() {
    SimpleAttdChildDetailViewModel instance = newInstance(useCaseProvider.get());
    // Member injection runs after construction, so the constructor cannot use the error handler.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SimpleAttdChildDetailViewModel_Factory create(
      Provider<SimpleAttdRepository> useCaseProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    return new SimpleAttdChildDetailViewModel_Factory(useCaseProvider, errorHandlerProvider);
  }

  /**
   * Creates the view model without setting the error handler; only get does that.
   */
  public static SimpleAttdChildDetailViewModel newInstance(SimpleAttdRepository useCase) {
    return new SimpleAttdChildDetailViewModel(useCase);
  }
}
