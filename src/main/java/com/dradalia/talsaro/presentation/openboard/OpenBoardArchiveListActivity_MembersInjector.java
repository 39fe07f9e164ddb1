/*
 * Sets the ListService dependency on an OpenBoardArchiveListActivity that already exists. The
 * Provider given at construction is asked for a value on each injectMembers call. The static
 * setter then writes that value straight into the activity's field, so the field must be visible
 * within this package.
 */
package com.dradalia.talsaro.presentation.openboard;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.network.api.ListService;

public final class OpenBoardArchiveListActivity_MembersInjector implements MembersInjector<OpenBoardArchiveListActivity> {
  private final Provider<ListService> getArchiveListUseCaseProvider;

  public OpenBoardArchiveListActivity_MembersInjector(
      Provider<ListService> getArchiveListUseCaseProvider) {
    this.getArchiveListUseCaseProvider = getArchiveListUseCaseProvider;
  }

  public static MembersInjector<OpenBoardArchiveListActivity> create(
      Provider<ListService> getArchiveListUseCaseProvider) {
    return new OpenBoardArchiveListActivity_MembersInjector(getArchiveListUseCaseProvider);
  }

  @Override
  public void injectMembers(OpenBoardArchiveListActivity instance) {
    // get() runs on every injection, so whether activities share one ListService depends on how
    // the provider is bound.
    injectGetArchiveListUseCase(instance, getArchiveListUseCaseProvider.get());
  }

  public static void injectGetArchiveListUseCase(OpenBoardArchiveListActivity instance,
      ListService getArchiveListUseCase) {
    instance.getArchiveListUseCase = getArchiveListUseCase;
  }
}
