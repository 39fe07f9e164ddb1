/*
 * Fills three fields of an AdminActivity from Dagger providers: centerRepository, classRepository
 * and attdSettingUseCase. injectMembers takes one value from each provider per call, in that
 * order, and hands it to a static setter that writes the field directly. The fields must therefore
 * be visible to this package.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.dradalia.talsaro.autoattd.AttdSettingUseCase;

import dagger.MembersInjector;

import repository.CenterApi;
import repository.ClassApi;

import javax.inject.Provider;

public final class AdminActivityMembersInjector implements MembersInjector {
  private final Provider centerRepositoryProvider;

  private final Provider classRepositoryProvider;

  private final Provider attdSettingUseCaseProvider;

  public AdminActivityMembersInjector(Provider centerRepositoryProvider,
      Provider classRepositoryProvider, Provider attdSettingUseCaseProvider) {
    this.centerRepositoryProvider = centerRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.attdSettingUseCaseProvider = attdSettingUseCaseProvider;
  }

  public static MembersInjector create(Provider centerRepositoryProvider,
      Provider classRepositoryProvider, Provider attdSettingUseCaseProvider) {
    return new AdminActivityMembersInjector(centerRepositoryProvider, classRepositoryProvider, attdSettingUseCaseProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // This is the untyped entry point. Passing anything other than an AdminActivity throws
    // ClassCastException.
    injectMembers((AdminActivity) instance);
  }

  public void injectMembers(AdminActivity instance) {
    // Each call fetches fresh values from the providers. Whether these are shared instances
    // depends on how the providers are scoped.
    injectCenterRepository(instance, (CenterApi) centerRepositoryProvider.get());
    injectClassRepository(instance, (ClassApi) classRepositoryProvider.get());
    injectAttdSettingUseCase(instance, (AttdSettingUseCase) attdSettingUseCaseProvider.get());
  }

  /**
   * Each static setter can be used on its own to set one field.
   */
  public static void injectCenterRepository(AdminActivity instance, CenterApi centerRepository) {
    instance.centerRepository = centerRepository;
  }

  public static void injectClassRepository(AdminActivity instance, ClassApi classRepository) {
    instance.classRepository = classRepository;
  }

  /**
   * If attdSettingUseCaseProvider throws, the two repository fields set just before it remain
   * assigned.
   */
  public static void injectAttdSettingUseCase(AdminActivity instance,
      AttdSettingUseCase attdSettingUseCase) {
    instance.attdSettingUseCase = attdSettingUseCase;
  }
}
