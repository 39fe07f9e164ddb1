/*
 * Builds SimpleAttdParentViewModel instances for dependency injection. The repository goes into
 * the constructor, and the error handler is then set through BaseViewModelMembersInjector.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.parent;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.SimpleAttdRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimpleAttdParentViewModelFactory implements Factory<SimpleAttdParentViewModel> {
  // Provider of the repository passed to the constructor; it is asked once on each get() call.
  private final Provider<SimpleAttdRepository> useCaseProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public SimpleAttdParentViewModelFactory(Provider<SimpleAttdRepository> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SimpleAttdParentViewModel get() {
    // Each get() builds a new view model. The error handler is injected only after construction,
    // so the constructor cannot rely on it.
    SimpleAttdParentViewModel instance = newInstance(useCaseProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  // Only stores the two providers; neither is called until get().
  public static SimpleAttdParentViewModelFactory create(
      Provider<SimpleAttdRepository> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new SimpleAttdParentViewModelFactory(useCaseProvider, errorHandlerProvider);
  }

  // Creation through the constructor alone: a view model made here lacks the error handler that
  // get() adds.
  public static SimpleAttdParentViewModel newInstance(SimpleAttdRepository useCase) {
    return new SimpleAttdParentViewModel(useCase);
  }
}
