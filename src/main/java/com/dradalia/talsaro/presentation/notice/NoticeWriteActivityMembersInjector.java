/*
 * Sets the two injected fields of a NoticeWriteActivity, a RequestAction and a ClassApi, from
 * providers held since construction. injectMembers takes one instance from each provider and hands
 * it to the matching static setter, which assigns the activity field directly.
 */
package com.dradalia.talsaro.presentation.notice;

import app.network.api.RequestAction;

import dagger.MembersInjector;

import repository.ClassApi;

import javax.inject.Provider;
public final class NoticeWriteActivityMembersInjector implements MembersInjector<NoticeWriteActivity> {
  private final Provider<RequestAction> requestClassChildUseCaseProvider;

  private final Provider<ClassApi> classRepositoryProvider;

  public NoticeWriteActivityMembersInjector(
      Provider<RequestAction> requestClassChildUseCaseProvider,
      Provider<ClassApi> classRepositoryProvider) {
    this.requestClassChildUseCaseProvider = requestClassChildUseCaseProvider;
    this.classRepositoryProvider = classRepositoryProvider;
  }

  /**
   * Same as the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<NoticeWriteActivity> create(
      Provider<RequestAction> requestClassChildUseCaseProvider,
      Provider<ClassApi> classRepositoryProvider) {
    return new NoticeWriteActivityMembersInjector(requestClassChildUseCaseProvider, classRepositoryProvider);
  }

  @Override
  public void injectMembers(NoticeWriteActivity instance) {
    // The request action is set before the class API; if its provider throws, classRepository
    // stays unset.
    injectRequestClassChildUseCase(instance, requestClassChildUseCaseProvider.get());
    injectClassRepository(instance, classRepositoryProvider.get());
  }

  public static void injectRequestClassChildUseCase(NoticeWriteActivity instance,
      RequestAction requestClassChildUseCase) {
    instance.requestClassChildUseCase = requestClassChildUseCase;
  }

  public static void injectClassRepository(NoticeWriteActivity instance,
      ClassApi classRepository) {
    instance.classRepository = classRepository;
  }
}
