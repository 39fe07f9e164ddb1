/*
 * Sets two fields of an AdminTeacherDetailActivity, getEmploymentsGroupByUseCase and
 * employmentRepository, as a Dagger MembersInjector. Each of the two raw providers given at
 * construction is read once per injectMembers call. The cast results go to static setters that
 * assign the fields directly.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import dagger.MembersInjector;

import repository.EmploymentApi;

import app.network.api.EmploymentsService;

import javax.inject.Provider;

public final class AdminTeacherDetailMembersInjector implements MembersInjector {
  private final Provider getEmploymentsGroupByUseCaseProvider;

  private final Provider employmentRepositoryProvider;

  public AdminTeacherDetailMembersInjector(
      Provider getEmploymentsGroupByUseCaseProvider,
      Provider employmentRepositoryProvider) {
    this.getEmploymentsGroupByUseCaseProvider = getEmploymentsGroupByUseCaseProvider;
    this.employmentRepositoryProvider = employmentRepositoryProvider;
  }

  public static MembersInjector create(
      Provider getEmploymentsGroupByUseCaseProvider,
      Provider employmentRepositoryProvider) {
    return new AdminTeacherDetailMembersInjector(getEmploymentsGroupByUseCaseProvider, employmentRepositoryProvider);
  }

  public static void injectEmploymentRepository(AdminTeacherDetailActivity instance,
      EmploymentApi employmentRepository) {
    instance.employmentRepository = employmentRepository;
  }

  /**
   * The field named getEmploymentsGroupByUseCase holds an EmploymentsService. Its provider must
   * supply one, or the cast in injectMembers fails.
   */
  public static void injectGetEmploymentsGroupByUseCase(AdminTeacherDetailActivity instance,
      EmploymentsService getEmploymentsGroupByUseCase) {
    instance.getEmploymentsGroupByUseCase = getEmploymentsGroupByUseCase;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((AdminTeacherDetailActivity) instance);
  }

  /**
   * The service is set before the repository. If the first get throws, neither field changes.
   */
  public void injectMembers(AdminTeacherDetailActivity instance) {
    injectGetEmploymentsGroupByUseCase(instance, (EmploymentsService) getEmploymentsGroupByUseCaseProvider.get());
    injectEmploymentRepository(instance, (EmploymentApi) employmentRepositoryProvider.get());
  }
}
