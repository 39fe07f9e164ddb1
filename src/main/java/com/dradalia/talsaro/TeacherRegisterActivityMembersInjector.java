/*
 * Fills four fields of a TeacherRegisterActivity: injectMembers takes a value from each stored
 * provider and hands it to a static setter that writes the field directly. Values come from get()
 * on every call, so what each provider returns decides whether objects are shared between
 * activities.
 */
package com.dradalia.talsaro;

import dagger.MembersInjector;

import javax.inject.Provider;

import repository.ClassApi;
import repository.EmploymentApi;
import repository.UserRepository;

import app.network.api.LoginUseCase;

public final class TeacherRegisterActivityMembersInjector implements MembersInjector<TeacherRegisterActivity> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ClassApi> classRepositoryProvider;

  private final Provider<EmploymentApi> employmentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TeacherRegisterActivityMembersInjector(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ClassApi> classRepositoryProvider,
      Provider<EmploymentApi> employmentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.employmentRepositoryProvider = employmentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static factory taking the same four providers, in the same order, as the constructor; since
   * all four types differ, a swapped argument fails to compile.
   */
  public static MembersInjector<TeacherRegisterActivity> create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ClassApi> classRepositoryProvider,
      Provider<EmploymentApi> employmentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TeacherRegisterActivityMembersInjector(loginUseCaseProvider, classRepositoryProvider, employmentRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(TeacherRegisterActivity instance) {
    // Runs in a fixed order: login use case, class, employment, then user repository; an exception
    // from a later get() leaves the earlier fields set.
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectClassRepository(instance, classRepositoryProvider.get());
    injectEmploymentRepository(instance, employmentRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectLoginUseCase(TeacherRegisterActivity instance,
      LoginUseCase loginUseCase) {
    // No null check: a null from the provider is stored as is.
    instance.loginUseCase = loginUseCase;
  }

  public static void injectClassRepository(TeacherRegisterActivity instance,
      ClassApi classRepository) {
    instance.classRepository = classRepository;
  }

  public static void injectEmploymentRepository(TeacherRegisterActivity instance,
      EmploymentApi employmentRepository) {
    instance.employmentRepository = employmentRepository;
  }

  public static void injectUserRepository(TeacherRegisterActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
