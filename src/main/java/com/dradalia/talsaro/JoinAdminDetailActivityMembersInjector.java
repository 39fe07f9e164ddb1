/*
 * Fills three fields of a JoinAdminDetailActivity from injected providers. The constructor or
 * create stores one Provider per dependency; each injectMembers call asks every provider for a
 * value and writes it through the matching static inject method, in the order loginUseCase,
 * joinRepository, centerRepository. The static inject methods assign a single field directly and
 * need no injector instance.
 */
package com.dradalia.talsaro;

import dagger.MembersInjector;

import repository.CenterApi;

import repository.JoinRepository;

import app.network.api.LoginUseCase;

import javax.inject.Provider;

public final class JoinAdminDetailActivityMembersInjector implements MembersInjector<JoinAdminDetailActivity> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<JoinRepository> joinRepositoryProvider;

  private final Provider<CenterApi> centerRepositoryProvider;

  public JoinAdminDetailActivityMembersInjector(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<JoinRepository> joinRepositoryProvider,
      Provider<CenterApi> centerRepositoryProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.joinRepositoryProvider = joinRepositoryProvider;
    this.centerRepositoryProvider = centerRepositoryProvider;
  }

  /**
   * Same effect as the constructor; each call returns a new injector.
   */
  public static MembersInjector<JoinAdminDetailActivity> create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<JoinRepository> joinRepositoryProvider,
      Provider<CenterApi> centerRepositoryProvider) {
    return new JoinAdminDetailActivityMembersInjector(loginUseCaseProvider, joinRepositoryProvider, centerRepositoryProvider);
  }

  public static void injectCenterRepository(JoinAdminDetailActivity instance,
      CenterApi centerRepository) {
    // Writes straight to the activity's centerRepository field, typed CenterApi, so that field
    // must not be private for this to compile.
    instance.centerRepository = centerRepository;
  }

  public static void injectJoinRepository(JoinAdminDetailActivity instance,
      JoinRepository joinRepository) {
    instance.joinRepository = joinRepository;
  }

  public static void injectLoginUseCase(JoinAdminDetailActivity instance,
      LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  @Override
  public void injectMembers(JoinAdminDetailActivity instance) {
    // get() runs again on every injectMembers call, so whether an activity receives a fresh or
    // shared object is up to each provider.
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectJoinRepository(instance, joinRepositoryProvider.get());
    injectCenterRepository(instance, centerRepositoryProvider.get());
  }
}
