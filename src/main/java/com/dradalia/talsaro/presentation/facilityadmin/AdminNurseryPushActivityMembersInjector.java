/*
 * Fills the userRepository field of an AdminNurseryPushActivity from one Dagger provider. Each
 * injectMembers call fetches a value and passes it to a static setter that writes the field
 * directly, so the field must stay visible to this package.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import dagger.MembersInjector;

import repository.UserRepository;

import javax.inject.Provider;

public final class AdminNurseryPushActivityMembersInjector implements MembersInjector {
  private final Provider userRepositoryProvider;

  public AdminNurseryPushActivityMembersInjector(Provider userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector create(Provider userRepositoryProvider) {
    return new AdminNurseryPushActivityMembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // This is the untyped entry point. Any instance that is not an AdminNurseryPushActivity throws
    // ClassCastException.
    injectMembers((AdminNurseryPushActivity) instance);
  }

  public void injectMembers(AdminNurseryPushActivity instance) {
    // The provider is asked on every call; whether instances are shared is up to the provider.
    injectUserRepository(instance, (UserRepository) userRepositoryProvider.get());
  }

  public static void injectUserRepository(AdminNurseryPushActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
