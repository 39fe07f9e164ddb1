/*
 * Fills four fields of an InstructorRegisterActivity, a LoginUseCase, an AfterSchoolRepository, a
 * ContractApi and a UserRepository, from providers given at construction. injectMembers pulls one
 * value from each provider and hands it to the matching static setter, and each setter can also be
 * called alone with a value already in hand.
 */
package com.dradalia.talsaro;

import dagger.MembersInjector;

import repository.AfterSchoolRepository;
import repository.ContractApi;
import repository.UserRepository;

import app.network.api.LoginUseCase;

import javax.inject.Provider;

public final class InstructorRegisterActivityMembersInjector implements MembersInjector<InstructorRegisterActivity> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<AfterSchoolRepository> afterSchoolRepositoryProvider;

  private final Provider<ContractApi> contractsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Providers are stored without null checks; a null one only fails when injectMembers calls get()
   * on it.
   */
  public InstructorRegisterActivityMembersInjector(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AfterSchoolRepository> afterSchoolRepositoryProvider,
      Provider<ContractApi> contractsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.afterSchoolRepositoryProvider = afterSchoolRepositoryProvider;
    this.contractsRepositoryProvider = contractsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static factory returning the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<InstructorRegisterActivity> create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AfterSchoolRepository> afterSchoolRepositoryProvider,
      Provider<ContractApi> contractsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new InstructorRegisterActivityMembersInjector(loginUseCaseProvider, afterSchoolRepositoryProvider, contractsRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(InstructorRegisterActivity instance) {
    // Fields are set in this order; if a provider's get() throws, the fields before it are already
    // set and the rest keep their previous values.
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectAfterSchoolRepository(instance, afterSchoolRepositoryProvider.get());
    injectContractsRepository(instance, contractsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Writing the field directly from this class needs it to be visible within the package, not
   * private; a null instance throws NullPointerException.
   */
  public static void injectLoginUseCase(InstructorRegisterActivity instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectAfterSchoolRepository(InstructorRegisterActivity instance,
      AfterSchoolRepository afterSchoolRepository) {
    instance.afterSchoolRepository = afterSchoolRepository;
  }

  public static void injectContractsRepository(InstructorRegisterActivity instance,
      ContractApi contractsRepository) {
    instance.contractsRepository = contractsRepository;
  }

  public static void injectUserRepository(InstructorRegisterActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
