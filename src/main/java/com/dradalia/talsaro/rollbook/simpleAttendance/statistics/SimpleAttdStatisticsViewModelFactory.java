/*
 * Builds a new SimpleAttdStatisticsViewModel on every get(), taking the repository through the
 * constructor and then setting the error handler as a member. Each call pulls fresh values from
 * both providers; nothing is cached here.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import repository.SimpleAttdRepository;

public final class SimpleAttdStatisticsViewModelFactory implements Factory<SimpleAttdStatisticsViewModel> {
  private final Provider<SimpleAttdRepository> serviceProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public SimpleAttdStatisticsViewModelFactory(Provider<SimpleAttdRepository> serviceProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SimpleAttdStatisticsViewModel get() {
    SimpleAttdStatisticsViewModel instance = newInstance(serviceProvider.get());
    // Runs after construction, so the error handler is not yet set while the view model's
    // constructor executes.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SimpleAttdStatisticsViewModelFactory create(
      Provider<SimpleAttdRepository> serviceProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new SimpleAttdStatisticsViewModelFactory(serviceProvider, errorHandlerProvider);
  }

  /**
   * Constructs only; callers using this directly must set the error handler themselves.
   */
  public static SimpleAttdStatisticsViewModel newInstance(SimpleAttdRepository service) {
    return new SimpleAttdStatisticsViewModel(service);
  }
}
