/*
 * Sets the two dependency fields of a JoinSelectRoleActivity. The providers are kept from
 * construction, and each injectMembers call asks both of them for a value and hands each value to
 * a static setter that writes the activity field. The setters can also be called alone to set just
 * one field.
 */
package com.dradalia.talsaro;

import dagger.MembersInjector;

import javax.inject.Provider;

import repository.InviteRepository;

import app.network.api.LogoutService;

public final class JoinSelectRoleMembersInjector implements MembersInjector<JoinSelectRoleActivity> {
  private final Provider<LogoutService> logoutUseCaseProvider;

  private final Provider<InviteRepository> inviteRepositoryProvider;

  public JoinSelectRoleMembersInjector(Provider<LogoutService> logoutUseCaseProvider,
      Provider<InviteRepository> inviteRepositoryProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.inviteRepositoryProvider = inviteRepositoryProvider;
  }

  public static MembersInjector<JoinSelectRoleActivity> create(
      Provider<LogoutService> logoutUseCaseProvider,
      Provider<InviteRepository> inviteRepositoryProvider) {
    return new JoinSelectRoleMembersInjector(logoutUseCaseProvider, inviteRepositoryProvider);
  }

  @Override
  public void injectMembers(JoinSelectRoleActivity instance) {
    // The logout service is set before the invite repository. With a null instance, the first
    // provider is still queried, and the call then fails at the first assignment.
    injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectInviteRepository(instance, inviteRepositoryProvider.get());
  }

  public static void injectLogoutUseCase(JoinSelectRoleActivity instance,
      LogoutService logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  public static void injectInviteRepository(JoinSelectRoleActivity instance,
      InviteRepository inviteRepository) {
    instance.inviteRepository = inviteRepository;
  }
}
