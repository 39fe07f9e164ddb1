/*
 * Sets EducationListActivity's after-school repository and its contractsRepository field, which
 * has the type ContractApi. injectMembers pulls one value from each provider and writes them in a
 * fixed order through two static helpers. Each helper performs a single field write and may be
 * used alone.
 */
package com.dradalia.talsaro.presentation.education;

import dagger.MembersInjector;

import repository.AfterSchoolRepository;
import repository.ContractApi;

import javax.inject.Provider;

public final class EducationListActivityMembersInjector implements MembersInjector<EducationListActivity> {
  private final Provider<AfterSchoolRepository> afterSchoolRepositoryProvider;

  /**
   * Holds the ContractApi provider; the value it supplies lands in the activity's
   * contractsRepository field.
   */
  private final Provider<ContractApi> contractsRepositoryProvider;

  public EducationListActivityMembersInjector(
      Provider<AfterSchoolRepository> afterSchoolRepositoryProvider,
      Provider<ContractApi> contractsRepositoryProvider) {
    this.afterSchoolRepositoryProvider = afterSchoolRepositoryProvider;
    this.contractsRepositoryProvider = contractsRepositoryProvider;
  }

  public static MembersInjector<EducationListActivity> create(
      Provider<AfterSchoolRepository> afterSchoolRepositoryProvider,
      Provider<ContractApi> contractsRepositoryProvider) {
    return new EducationListActivityMembersInjector(afterSchoolRepositoryProvider, contractsRepositoryProvider);
  }

  @Override
  public void injectMembers(EducationListActivity instance) {
    // The after-school repository is set first, then the contracts field; each provider's get()
    // runs once per call.
    injectAfterSchoolRepository(instance, afterSchoolRepositoryProvider.get());
    injectContractsRepository(instance, contractsRepositoryProvider.get());
  }

  public static void injectAfterSchoolRepository(EducationListActivity instance,
      AfterSchoolRepository afterSchoolRepository) {
    instance.afterSchoolRepository = afterSchoolRepository;
  }

  public static void injectContractsRepository(EducationListActivity instance,
      ContractApi contractsRepository) {
    // Stores the value without any null check.
    instance.contractsRepository = contractsRepository;
  }
}
