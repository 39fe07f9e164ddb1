/*
 * Creates SimpleAttdRollbookManageViewModel instances for dependency injection. The repository and
 * EnrollmentApi are passed to the constructor, and the error handler is set afterwards through
 * BaseViewModelMembersInjector.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.SimpleAttdRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import repository.EnrollmentApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimpleAttdRollbookManageViewModelFactory implements Factory<SimpleAttdRollbookManageViewModel> {
  private final Provider<SimpleAttdRepository> useCaseProvider;

  // Provider of the EnrollmentApi, which becomes the constructor's second argument.
  private final Provider<EnrollmentApi> dependencyProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public SimpleAttdRollbookManageViewModelFactory(Provider<SimpleAttdRepository> useCaseProvider,
      Provider<EnrollmentApi> dependencyProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dependencyProvider = dependencyProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SimpleAttdRollbookManageViewModel get() {
    // The providers are asked in constructor order on every call, so each call yields a fresh view
    // model. The error handler is set only after construction, so the constructor cannot use it.
    SimpleAttdRollbookManageViewModel instance = newInstance(useCaseProvider.get(), dependencyProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  // Stores the three providers without calling any of them; creation happens in get().
  public static SimpleAttdRollbookManageViewModelFactory create(
      Provider<SimpleAttdRepository> useCaseProvider, Provider<EnrollmentApi> dependencyProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new SimpleAttdRollbookManageViewModelFactory(useCaseProvider, dependencyProvider, errorHandlerProvider);
  }

  // Builds a view model from values already in hand, without the error handler that get() injects.
  public static SimpleAttdRollbookManageViewModel newInstance(SimpleAttdRepository useCase,
      EnrollmentApi dependency) {
    return new SimpleAttdRollbookManageViewModel(useCase, dependency);
  }
}
