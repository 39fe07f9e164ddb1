/*
 * Fills five dependency fields of a BabyRegisterActivity as a Dagger MembersInjector. The
 * constructor, or the create factory, stores one Provider per dependency. Each injectMembers call
 * then asks every provider for a value and passes it to the matching static inject method, which
 * assigns the activity field directly. The static methods do not depend on the stored providers,
 * so any of them can also be called on its own to set a single field.
 */
package com.dradalia.talsaro;

import dagger.MembersInjector;

import javax.inject.Provider;

import repository.ChildApi;
import repository.ClassApi;
import repository.EnrollmentApi;

import app.network.api.LoginUseCase;
import app.network.api.LogoutService;

public final class BabyRegisterMembersInjector implements MembersInjector<BabyRegisterActivity> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LogoutService> logoutUseCaseProvider;

  private final Provider<ClassApi> classRepositoryProvider;

  private final Provider<ChildApi> childRepositoryProvider;

  private final Provider<EnrollmentApi> enrollmentRepositoryProvider;

  public BabyRegisterMembersInjector(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LogoutService> logoutUseCaseProvider, Provider<ClassApi> classRepositoryProvider,
      Provider<ChildApi> childRepositoryProvider,
      Provider<EnrollmentApi> enrollmentRepositoryProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.childRepositoryProvider = childRepositoryProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
  }

  /**
   * Static factory with the same result as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<BabyRegisterActivity> create(
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LogoutService> logoutUseCaseProvider,
      Provider<ClassApi> classRepositoryProvider, Provider<ChildApi> childRepositoryProvider,
      Provider<EnrollmentApi> enrollmentRepositoryProvider) {
    return new BabyRegisterMembersInjector(loginUseCaseProvider, logoutUseCaseProvider, classRepositoryProvider, childRepositoryProvider, enrollmentRepositoryProvider);
  }

  @Override
  public void injectMembers(BabyRegisterActivity instance) {
    // Each provider's get runs before its assignment. With a null instance, the first provider is
    // queried and then a NullPointerException is thrown at the first field write. Fields are set
    // in the listed order, and every call queries the providers again.
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectClassRepository(instance, classRepositoryProvider.get());
    injectChildRepository(instance, childRepositoryProvider.get());
    injectEnrollmentRepository(instance, enrollmentRepositoryProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null value is stored as it is.
   */
  public static void injectLoginUseCase(BabyRegisterActivity instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectLogoutUseCase(BabyRegisterActivity instance,
      LogoutService logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  public static void injectClassRepository(BabyRegisterActivity instance,
      ClassApi classRepository) {
    instance.classRepository = classRepository;
  }

  public static void injectChildRepository(BabyRegisterActivity instance,
      ChildApi childRepository) {
    instance.childRepository = childRepository;
  }

  public static void injectEnrollmentRepository(BabyRegisterActivity instance,
      EnrollmentApi enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }
}
