/*
 * Sets the work-time and center repository fields of an AdminWorkTimeActivity from two stored
 * providers, as a Dagger MembersInjector. injectMembers reads each provider once and passes the
 * cast values to static setters that assign the fields directly.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import dagger.MembersInjector;

import repository.CenterApi;
import repository.WorkTimeApi;

import javax.inject.Provider;

public final class AdminWorkTimeMembersInjector implements MembersInjector {
  private final Provider workTimeRepositoryProvider;

  private final Provider centerRepositoryProvider;

  /**
   * Both parameters are raw Providers, so passing them in the wrong order only fails later, at the
   * casts in injectMembers.
   */
  public AdminWorkTimeMembersInjector(Provider workTimeRepositoryProvider,
      Provider centerRepositoryProvider) {
    this.workTimeRepositoryProvider = workTimeRepositoryProvider;
    this.centerRepositoryProvider = centerRepositoryProvider;
  }

  public static MembersInjector create(
      Provider workTimeRepositoryProvider,
      Provider centerRepositoryProvider) {
    return new AdminWorkTimeMembersInjector(workTimeRepositoryProvider, centerRepositoryProvider);
  }

  public static void injectCenterRepository(AdminWorkTimeActivity instance,
      CenterApi centerRepository) {
    instance.centerRepository = centerRepository;
  }

  public static void injectWorkTimeRepository(AdminWorkTimeActivity instance,
      WorkTimeApi workTimeRepository) {
    instance.workTimeRepository = workTimeRepository;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((AdminWorkTimeActivity) instance);
  }

  /**
   * Sets the work-time repository before the center repository. A throwing get leaves any later
   * field unchanged.
   */
  public void injectMembers(AdminWorkTimeActivity instance) {
    injectWorkTimeRepository(instance, (WorkTimeApi) workTimeRepositoryProvider.get());
    injectCenterRepository(instance, (CenterApi) centerRepositoryProvider.get());
  }
}
