/*
 * Fills the center, contracts and invite repository fields of an AdminInstructorActivity, as a
 * Dagger MembersInjector. Three raw providers are kept from construction. injectMembers draws one
 * value from each, casts it to the field's type and hands it to a static setter that assigns the
 * field with no checks.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import dagger.MembersInjector;

import repository.CenterApi;
import repository.ContractApi;
import repository.InviteRepository;

import javax.inject.Provider;

public final class AdminInstructorMembersInjector implements MembersInjector {
  private final Provider centerRepositoryProvider;

  private final Provider contractsRepositoryProvider;

  private final Provider inviteRepositoryProvider;

  public AdminInstructorMembersInjector(Provider centerRepositoryProvider,
      Provider contractsRepositoryProvider,
      Provider inviteRepositoryProvider) {
    this.centerRepositoryProvider = centerRepositoryProvider;
    this.contractsRepositoryProvider = contractsRepositoryProvider;
    this.inviteRepositoryProvider = inviteRepositoryProvider;
  }

  /**
   * Factory form of the constructor. The argument order must match the constructor's, because all
   * three parameters share the raw Provider type; a swap only shows up as a ClassCastException at
   * injection.
   */
  public static MembersInjector create(
      Provider centerRepositoryProvider,
      Provider contractsRepositoryProvider,
      Provider inviteRepositoryProvider) {
    return new AdminInstructorMembersInjector(centerRepositoryProvider, contractsRepositoryProvider, inviteRepositoryProvider);
  }

  public static void injectCenterRepository(AdminInstructorActivity instance,
      CenterApi centerRepository) {
    instance.centerRepository = centerRepository;
  }

  public static void injectContractsRepository(AdminInstructorActivity instance,
      ContractApi contractsRepository) {
    instance.contractsRepository = contractsRepository;
  }

  public static void injectInviteRepository(AdminInstructorActivity instance,
      InviteRepository inviteRepository) {
    instance.inviteRepository = inviteRepository;
  }

  @Override
  public void injectMembers(Object instance) {
    // Bridges the untyped interface method to the typed overload below.
    injectMembers((AdminInstructorActivity) instance);
  }

  public void injectMembers(AdminInstructorActivity instance) {
    injectCenterRepository(instance, (CenterApi) centerRepositoryProvider.get());
    injectContractsRepository(instance, (ContractApi) contractsRepositoryProvider.get());
    injectInviteRepository(instance, (InviteRepository) inviteRepositoryProvider.get());
  }
}
