/*
 * Sets a ClassApi repository and a RequestAction on an existing OpenBoardWriteActivity. The
 * constructor stores one Provider per field, and injectMembers asks each for a value on every
 * call. Each value goes to a static setter that writes the activity's field directly, so both
 * fields must be visible within this package. Either setter can also be used alone to set a single
 * field.
 */
package com.dradalia.talsaro.presentation.openboard;

import dagger.MembersInjector;
import javax.inject.Provider;
import repository.ClassApi;
import app.network.api.RequestAction;

public final class OpenBoardWriteActivity_MembersInjector implements MembersInjector<OpenBoardWriteActivity> {
  private final Provider<ClassApi> classRepositoryProvider;

  private final Provider<RequestAction> requestClassChildUseCaseProvider;

  public OpenBoardWriteActivity_MembersInjector(Provider<ClassApi> classRepositoryProvider,
      Provider<RequestAction> requestClassChildUseCaseProvider) {
    this.classRepositoryProvider = classRepositoryProvider;
    this.requestClassChildUseCaseProvider = requestClassChildUseCaseProvider;
  }

  public static MembersInjector<OpenBoardWriteActivity> create(
      Provider<ClassApi> classRepositoryProvider,
      Provider<RequestAction> requestClassChildUseCaseProvider) {
    return new OpenBoardWriteActivity_MembersInjector(classRepositoryProvider, requestClassChildUseCaseProvider);
  }

  @Override
  public void injectMembers(OpenBoardWriteActivity instance) {
    // The class repository is set before the request action. If the first provider throws,
    // requestClassChildUseCase is never assigned.
    injectClassRepository(instance, classRepositoryProvider.get());
    injectRequestClassChildUseCase(instance, requestClassChildUseCaseProvider.get());
  }

  public static void injectClassRepository(OpenBoardWriteActivity instance, ClassApi classRepository) {
    instance.classRepository = classRepository;
  }

  /**
   * Plain assignment with no null check; whatever the provider returned, null included, is stored
   * as is.
   */
  public static void injectRequestClassChildUseCase(OpenBoardWriteActivity instance,
      RequestAction requestClassChildUseCase) {
    instance.requestClassChildUseCase = requestClassChildUseCase;
  }
}
