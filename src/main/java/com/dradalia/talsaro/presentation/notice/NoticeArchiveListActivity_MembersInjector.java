/*
 * Dagger MembersInjector for NoticeArchiveListActivity. It holds a ListService provider and, on
 * injectMembers, assigns a value from it to the activity's getArchiveListUseCase field. The static
 * inject method sets that field directly for callers that already hold a ListService.
 */
package com.dradalia.talsaro.presentation.notice;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.network.api.ListService;

public final class NoticeArchiveListActivity_MembersInjector implements MembersInjector<NoticeArchiveListActivity> {
  private final Provider<ListService> getArchiveListUseCaseProvider;

  public NoticeArchiveListActivity_MembersInjector(
      Provider<ListService> getArchiveListUseCaseProvider) {
    this.getArchiveListUseCaseProvider = getArchiveListUseCaseProvider;
  }

  public static MembersInjector<NoticeArchiveListActivity> create(
      Provider<ListService> getArchiveListUseCaseProvider) {
    return new NoticeArchiveListActivity_MembersInjector(getArchiveListUseCaseProvider);
  }

  @Override
  public void injectMembers(NoticeArchiveListActivity instance) {
    // Pulls from the provider on each call, so each injected activity gets whatever the provider
    // returns at that time.
    injectGetArchiveListUseCase(instance, getArchiveListUseCaseProvider.get());
  }

  public static void injectGetArchiveListUseCase(NoticeArchiveListActivity instance,
      ListService getArchiveListUseCase) {
    // Plain field assignment with no null check, so whatever is passed, including null, is stored.
    instance.getArchiveListUseCase = getArchiveListUseCase;
  }
}
