/*
 * Sets a ReportArchiveListActivity's center repository and list service fields from two providers.
 * injectMembers calls get on each provider and assigns the result through the static setters,
 * which can also be used on their own.
 */
package com.dradalia.talsaro.presentation.report;

import dagger.MembersInjector;

import repository.CenterApi;

import app.network.api.ListService;

import javax.inject.Provider;

public final class ReportArchiveListActivityMembersInjector implements MembersInjector {
  private final Provider centerRepositoryProvider;

  private final Provider getArchiveListUseCaseProvider;

  public ReportArchiveListActivityMembersInjector(Provider centerRepositoryProvider,
      Provider getArchiveListUseCaseProvider) {
    this.centerRepositoryProvider = centerRepositoryProvider;
    this.getArchiveListUseCaseProvider = getArchiveListUseCaseProvider;
  }

  public static MembersInjector create(Provider centerRepositoryProvider,
      Provider getArchiveListUseCaseProvider) {
    return new ReportArchiveListActivityMembersInjector(centerRepositoryProvider, getArchiveListUseCaseProvider);
  }

  public static void injectCenterRepository(ReportArchiveListActivity instance,
      CenterApi centerRepository) {
    instance.centerRepository = centerRepository;
  }

  public static void injectGetArchiveListUseCase(ReportArchiveListActivity instance,
      ListService getArchiveListUseCase) {
    instance.getArchiveListUseCase = getArchiveListUseCase;
  }

  @Override
  public void injectMembers(Object instance) {
    // This is the raw-typed entry point, so passing anything other than a
    // ReportArchiveListActivity throws ClassCastException.
    injectMembers((ReportArchiveListActivity) instance);
  }

  public void injectMembers(ReportArchiveListActivity instance) {
    // Each call takes a fresh get from its provider. Whether that is a new or shared object
    // depends on the provider.
    injectCenterRepository(instance, (CenterApi) centerRepositoryProvider.get());
    injectGetArchiveListUseCase(instance, (ListService) getArchiveListUseCaseProvider.get());
  }
}
