/*
 * Sets two fields of an AdminInstructorDetailActivity, contractsRepository and
 * getContractsGroupByUseCase, from two stored providers, as a Dagger MembersInjector. Each static
 * setter writes one field directly, and injectMembers feeds each setter one provider value.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import dagger.MembersInjector;

import repository.ContractApi;

import app.network.api.ContractsService;

import javax.inject.Provider;

public final class AdminInstructorDetailMembersInjector implements MembersInjector {
  private final Provider contractsRepositoryProvider;

  private final Provider getContractsGroupByUseCaseProvider;

  public AdminInstructorDetailMembersInjector(Provider contractsRepositoryProvider,
      Provider getContractsGroupByUseCaseProvider) {
    this.contractsRepositoryProvider = contractsRepositoryProvider;
    this.getContractsGroupByUseCaseProvider = getContractsGroupByUseCaseProvider;
  }

  public static MembersInjector create(
      Provider contractsRepositoryProvider,
      Provider getContractsGroupByUseCaseProvider) {
    return new AdminInstructorDetailMembersInjector(contractsRepositoryProvider, getContractsGroupByUseCaseProvider);
  }

  public static void injectContractsRepository(AdminInstructorDetailActivity instance,
      ContractApi contractsRepository) {
    instance.contractsRepository = contractsRepository;
  }

  /**
   * The field named getContractsGroupByUseCase is typed ContractsService. Its provider must
   * therefore return a ContractsService, or the cast in injectMembers throws.
   */
  public static void injectGetContractsGroupByUseCase(AdminInstructorDetailActivity instance,
      ContractsService getContractsGroupByUseCase) {
    instance.getContractsGroupByUseCase = getContractsGroupByUseCase;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any instance other than an AdminInstructorDetailActivity fails this cast.
    injectMembers((AdminInstructorDetailActivity) instance);
  }

  /**
   * Sets the contracts repository first, then the service. Each provider is asked once per call.
   */
  public void injectMembers(AdminInstructorDetailActivity instance) {
    injectContractsRepository(instance, (ContractApi) contractsRepositoryProvider.get());
    injectGetContractsGroupByUseCase(instance, (ContractsService) getContractsGroupByUseCaseProvider.get());
  }
}
