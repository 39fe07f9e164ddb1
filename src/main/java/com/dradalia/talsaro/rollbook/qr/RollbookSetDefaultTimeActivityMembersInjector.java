/*
 * Dagger members injector that assigns an AttendanceAdjustRepository to the repository field of
 * RollbookSetDefaultTimeActivity. injectMembers takes one value from the provider per call and
 * passes it to the static injectRepository. Code that already holds a repository can call
 * injectRepository directly.
 */
package com.dradalia.talsaro.rollbook.qr;

import dagger.MembersInjector;

import repository.AttendanceAdjustRepository;

import javax.inject.Provider;

public final class RollbookSetDefaultTimeActivityMembersInjector implements MembersInjector<RollbookSetDefaultTimeActivity> {
  private final Provider<AttendanceAdjustRepository> repositoryProvider;

  public RollbookSetDefaultTimeActivityMembersInjector(
      Provider<AttendanceAdjustRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<RollbookSetDefaultTimeActivity> create(
      Provider<AttendanceAdjustRepository> repositoryProvider) {
    return new RollbookSetDefaultTimeActivityMembersInjector(repositoryProvider);
  }

  /**
   * Each call fetches from the provider again, so whether the repository is shared depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(RollbookSetDefaultTimeActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the field directly, so repository must be visible inside this package.
   */
  public static void injectRepository(RollbookSetDefaultTimeActivity instance,
      AttendanceAdjustRepository repository) {
    instance.repository = repository;
  }
}
